// A stand-in for the SDK's backend (not the real service): one HTTPS server with Socket.IO on it, listening on
// 127.0.0.1. It issues tokens, creates verifications, serves flow configurations from flow files, answers
// joinRoom, stores every upload and answers it with a verification.input.processed event computed from what
// arrived, and serves the i18n JSON and e-sign PDFs. Everything it does not know is logged (GET /__stub/unknown).
'use strict';

const https = require('https');
const fs = require('fs');
const path = require('path');
const crypto = require('crypto');
const { Server } = require('socket.io');
const Busboy = require('busboy');

const PORT = Number(process.env.STUB_PORT || 443);
const LISTEN_HOST = process.env.STUB_LISTEN_HOST || '127.0.0.1';
const FLOWS_DIR = path.resolve(process.env.FLOWS_DIR || path.join(__dirname, 'flows'));
const DATA_DIR = path.join(__dirname, 'data');
const CERT_DIR = path.resolve(process.env.STUB_CERT_DIR || path.join(__dirname, 'certs'));
const UPLOAD_DIR = path.resolve(process.env.STUB_UPLOAD_DIR || path.join(__dirname, 'run', 'uploads'));
const PROCESS_DELAY_MS = Number(process.env.STUB_PROCESS_DELAY_MS || 150);
const DEFAULT_FLOW_ID = process.env.DEFAULT_FLOW_ID || '';
const CLIENT_COUNTRY = process.env.STUB_CLIENT_COUNTRY || 'US';
const JWT_SECRET = crypto.randomBytes(32);
const LOG_LIMIT = 5000;

// Error codes the stand-in sends in verification.input.processed (error.code).
const ERR = {
  EMAIL_WRONG_CODE: 'emailOwnership.wrongConfirmationCode',
  EMAIL_TOO_MANY_ATTEMPTS: 'emailOwnership.tooManyAttempts',
  EMAIL_TOO_MANY_RESENDS: 'emailOwnership.tooManyResends',
  PHONE_WRONG_CODE: 'phoneOwnership.wrongConfirmationCode',
  PHONE_TOO_MANY_ATTEMPTS: 'phoneOwnership.tooManyAttempts',
  PHONE_TOO_MANY_RESENDS: 'phoneOwnership.tooManyResends',
  PHONE_NOT_ENOUGH_PARAMS: 'phoneOwnership.notEnoughParams',
  PHONE_INVALID_NUMBER: 'phoneOwnership.invalidPhoneNumber',
  EMPTY_FILE: (inputId) => `${camel(inputId)}.emptyFile`,
  ESIGN_NOT_READ: 'electronicSignature.documentsNotRead',
  ESIGN_NO_NAME: 'electronicSignature.fullNameRequired',
  CONSENT_REQUIRED: 'additionalConsents.consentRequired',
  DYNAMIC_REQUIRED: 'dynamicUserInputs.requiredFieldMissing',
  RESTRICTED: 'connectionData.restricted',
  VPN: 'connectionData.vpnDetected',
  DUPLICATE_PHOTO: 'documentPhoto.duplicateInput',
};
const EMAIL_MAX_ATTEMPTS = 5, EMAIL_MAX_SENDS = 5, PHONE_MAX_ATTEMPTS = 5, PHONE_MAX_SENDS = 5;
const TWO_SIDED = new Set(['national-id', 'driving-license']);
const MEDIA_INPUTS = new Set(['selfie-photo', 'selfie-video', 'voice-video', 'video-agreement', 'electronic-signature-touch']);

// ---------------------------------------------------------------- state and logs
const tokens = new Map();         // access token -> { clientId, merchantId, flowId, verifications: [] }
const verifications = new Map();  // verification id -> state (see createVerification)
const log = { requests: [], events: [], codes: [], unknown: [] };

function push(list, entry) {
  list.push(entry);
  if (list.length > LOG_LIMIT) list.shift();
}
function say(...parts) {
  console.log(new Date().toISOString(), ...parts);
}
function unknown(kind, detail) {
  push(log.unknown, { at: Date.now(), kind, ...detail });
  say('UNKNOWN', kind, JSON.stringify(detail));
}
function newId() {
  return crypto.randomBytes(12).toString('hex');
}
function digits(n) {
  let s = '';
  for (let i = 0; i < n; i++) s += crypto.randomInt(10);
  return s;
}
function camel(id) {
  return String(id).replace(/-([a-z])/g, (_, c) => c.toUpperCase());
}
function b64url(buf) {
  return Buffer.from(buf).toString('base64').replace(/=+$/, '').replace(/\+/g, '-').replace(/\//g, '_');
}
function jwt(payload) {
  const head = b64url(JSON.stringify({ alg: 'HS256', typ: 'JWT' }));
  const body = b64url(JSON.stringify(payload));
  const sig = b64url(crypto.createHmac('sha256', JWT_SECRET).update(`${head}.${body}`).digest());
  return `${head}.${body}.${sig}`;
}
// Replaces {{origin}} in every string of a flow file with the https origin the client used.
function fill(value, origin) {
  if (typeof value === 'string') return value.split('{{origin}}').join(origin);
  if (Array.isArray(value)) return value.map((v) => fill(v, origin));
  if (value && typeof value === 'object') {
    const out = {};
    for (const [k, v] of Object.entries(value)) out[k] = fill(v, origin);
    return out;
  }
  return value;
}

// ---------------------------------------------------------------- data files
function readJson(file) {
  return JSON.parse(fs.readFileSync(file, 'utf8'));
}
function flowExists(flowId) {
  return typeof flowId === 'string' && /^[\w.-]+$/.test(flowId) && fs.existsSync(path.join(FLOWS_DIR, `${flowId}.json`));
}
function loadFlow(flowId) {
  const file = readJson(path.join(FLOWS_DIR, `${flowId}.json`));
  file.flow = file.flow || {};
  if (!file.flow._id) file.flow._id = flowId;
  file.standIn = file.standIn || {};
  return file;
}
function patterns(flowFile) {
  return flowFile.flow.verificationPatterns || {};
}
function localized(file, locale) {
  const all = readJson(path.join(DATA_DIR, file));
  const base = String(locale || 'en').split(/[-_]/)[0];
  return { ...all.en, ...(all[base] || {}), ...(all[locale] || {}) };
}

// ---------------------------------------------------------------- HTTP helpers
function send(res, status, body, type) {
  const isBuf = Buffer.isBuffer(body);
  const data = isBuf || typeof body === 'string' ? body : JSON.stringify(body);
  res.writeHead(status, { 'Content-Type': type || 'application/json; charset=utf-8', 'Content-Length': Buffer.byteLength(data) });
  res.end(data);
}
function apiError(res, status, name, message) {
  send(res, status, { name, message, code: status });
}
function readBody(req) {
  return new Promise((resolve, reject) => {
    const type = req.headers['content-type'] || '';
    if (type.startsWith('multipart/form-data')) {
      const fields = {}, files = [];
      const bb = Busboy({ headers: req.headers, limits: { fileSize: 200 * 1024 * 1024 } });
      bb.on('field', (name, val) => { fields[name] = val; });
      bb.on('file', (name, stream, info) => {
        const chunks = [];
        stream.on('data', (c) => chunks.push(c));
        stream.on('end', () => files.push({ field: name, filename: info.filename, mimeType: info.mimeType, data: Buffer.concat(chunks) }));
      });
      bb.on('close', () => resolve({ kind: 'multipart', fields, files }));
      bb.on('error', reject);
      req.pipe(bb);
      return;
    }
    const chunks = [];
    req.on('data', (c) => chunks.push(c));
    req.on('error', reject);
    req.on('end', () => {
      const raw = Buffer.concat(chunks).toString('utf8');
      if (type.includes('application/x-www-form-urlencoded')) {
        resolve({ kind: 'form', fields: Object.fromEntries(new URLSearchParams(raw)), raw });
      } else if (raw.trim() === '') {
        resolve({ kind: 'empty', json: {}, raw });
      } else {
        try {
          resolve({ kind: 'json', json: JSON.parse(raw), raw });
        } catch (e) {
          resolve({ kind: 'text', raw });
        }
      }
    });
  });
}
// The access token of a request: "Bearer <t>" or "Basic <t>" (the SDK sends the raw token after Basic when
// it creates a verification), looked up among the issued tokens.
function tokenOf(req) {
  const m = /^(Bearer|Basic)\s+(.+)$/i.exec(req.headers.authorization || '');
  if (!m) return null;
  return tokens.has(m[2].trim()) ? m[2].trim() : null;
}
function originOf(req) {
  return `https://${req.headers.host || 'api.sdk-backend.example'}`;
}

// ---------------------------------------------------------------- oauth/token
async function oauthToken(req, res, body) {
  const basic = /^Basic\s+(.+)$/i.exec(req.headers.authorization || '');
  const clientFromHeader = basic ? Buffer.from(basic[1], 'base64').toString('utf8').split(':')[0] : '';
  const f = body.fields || {};
  if (f.grant_type !== 'application_key' || !f.application_key || !clientFromHeader) {
    return send(res, 400, { error: 'invalid_request', message: 'grant_type=application_key, application_key and Basic auth are required' });
  }
  if (clientFromHeader !== f.application_key) {
    return send(res, 401, { error: 'invalid_client', message: 'Basic user does not match application_key' });
  }
  const flowId = flowExists(f.flow_id) ? f.flow_id : null;
  const standIn = flowId ? loadFlow(flowId).standIn : {};
  const merchantId = crypto.createHash('sha256').update(`merchant:${f.application_key}`).digest('hex').slice(0, 24);
  const accessToken = crypto.randomBytes(24).toString('hex');
  const now = Math.floor(Date.now() / 1000);
  const claims = {
    iss: originOf(req), sub: f.application_key, aud: f.application_key, iat: now, exp: now + 3600,
    scope: f.scope || '',
    _id: merchantId,
    businessName: standIn.businessName || process.env.STUB_BUSINESS_NAME || 'Stand-in Business',
    tags: standIn.tags || [],
    permissions: standIn.permissions || [],
  };
  if (flowId) claims.flowId = flowId;
  tokens.set(accessToken, { clientId: f.application_key, merchantId, flowId, scope: f.scope, verifications: [], claims });
  say('token issued for', f.application_key, flowId ? `flow ${flowId}` : '(no flow)');
  send(res, 200, { access_token: accessToken, id_token: jwt(claims), token_type: 'Bearer', expires_in: 3600 });
}

// ---------------------------------------------------------------- verifications
async function createVerification(req, res, body) {
  const token = tokenOf(req);
  if (!token) return apiError(res, 401, 'Unauthorized', 'unknown or missing access token');
  const b = body.json || {};
  const t = tokens.get(token);
  const candidates = [b.flowId, b.configurationId, b.encryptionConfigurationId, t.flowId].filter((x) => typeof x === 'string' && x);
  let flowId = candidates.find(flowExists) || (flowExists(DEFAULT_FLOW_ID) ? DEFAULT_FLOW_ID : null);
  if (!flowId) {
    unknown('flow', { candidates, flowsDir: FLOWS_DIR });
    return apiError(res, 404, 'NotFound', `no flow file for ${JSON.stringify(candidates)} in ${FLOWS_DIR}`);
  }
  const flowFile = loadFlow(flowId);
  const p = patterns(flowFile);
  const v = {
    id: newId(),
    identityId: typeof b.identityId === 'string' && /^[0-9a-f]{24}$/.test(b.identityId) ? b.identityId : newId(),
    flowId, token, clientId: t.clientId, createdAt: new Date().toISOString(), metadata: b.metadata || null,
    voiceText: null, consents: null, uploads: [], processed: {}, docs: {}, email: null, phone: null,
    skipped: [], lastEvent: null, connectionOverride: undefined,
  };
  const inputs = [];
  if (p.biometrics === 'voice+liveness') {
    v.voiceText = digits(6);
    inputs.push({ id: 'voice-video', data: { text: v.voiceText } });
  }
  if (p.additionalConsents === 'required' || p.additionalConsents === 'optional') {
    v.consents = flowFile.standIn.consents || (flowFile.flow.verificationSteps || []).map((group, i) => ({
      country: (flowFile.flow.supportedCountries || [])[0] || CLIENT_COUNTRY,
      documents: group, isConsentSigned: false, stepId: `document-verification-${i}`,
    }));
    inputs.push({ id: 'additional-consents', data: { consents: v.consents } });
  }
  verifications.set(v.id, v);
  t.verifications.push(v.id);
  say('verification', v.id, 'identity', v.identityId, 'flow', flowId);
  send(res, 200, { id: v.id, identity: v.identityId, flowId, inputs });
}

function webStepPage(url) {
  const q = url.searchParams;
  const esc = (t) => String(t).replace(/[&<>"]/g, (c) => ({ '&': '&amp;', '<': '&lt;', '>': '&gt;', '"': '&quot;' }[c]));
  return `<html><body><h1>Web step</h1><p id="query">${esc(q.toString())}</p>
<button id="done" onclick="fetch(location.pathname + '/done?verificationId=' + encodeURIComponent(new URLSearchParams(location.search).get('verificationId') || ''), {method: 'POST'}).then(function () { document.getElementById('done').textContent = 'Sent'; })">Done</button>
</body></html>`;
}

// ---------------------------------------------------------------- processed events
let io;
function emitProcessed(v, event) {
  // The SDK keeps processed events in a StateFlow, which swallows a value equal to the previous one; a
  // repeat of the very same answer therefore toggles the presence of "optional" (absent reads as false).
  if (v.lastEvent && JSON.stringify(v.lastEvent) === JSON.stringify(event)) {
    if ('optional' in event) delete event.optional; else event.optional = false;
  }
  v.lastEvent = event;
  v.processed[`${event.id}#${event.group == null ? '' : event.group}`] = event;
  setTimeout(() => {
    io.of('/verification-flow').to(v.id).emit('verification.input.processed', event);
    push(log.events, { at: Date.now(), ns: '/verification-flow', dir: 'out', event: 'verification.input.processed', verificationId: v.id, payload: event });
    say('->', 'verification.input.processed', JSON.stringify(event));
  }, PROCESS_DELAY_MS);
}
function ok(inputId, data, group) {
  const e = { id: inputId, status: 200, optional: false, data: { inputId, ...data } };
  if (group != null) e.group = group;
  return e;
}
function fail(inputId, code, details, group) {
  const e = { id: inputId, status: 0, error: { code, severity: 'error', ...(details ? { details } : {}) }, data: { inputId } };
  if (group != null) e.group = group;
  return e;
}
function connectionError(v, flowFile) {
  if (v.connectionOverride !== undefined) return v.connectionOverride;
  if (flowFile.standIn.vpnDetected) return ERR.VPN;
  const allowed = ((flowFile.flow.ipValidation || {}).allowedRegions || []).map((r) => r.country).filter(Boolean);
  if (allowed.length && !allowed.includes(CLIENT_COUNTRY)) return ERR.RESTRICTED;
  return null;
}
// The connection check's failure; a flow whose check does not block (standIn.connectionOptional) marks it optional.
function connectionFail(flowFile, code) {
  const e = fail('connection-data', code);
  if (flowFile.standIn.connectionOptional) e.error.optional = true;
  return e;
}
function hasConnectionCheck(flowFile) {
  return !!(flowFile.standIn.vpnDetected || flowFile.flow.ipValidation);
}

// One JSON input (POST/PUT verifications/{id}/inputs/{inputId}[/skip|/omit]) -> processed event.
function jsonInput(v, inputId, action, b) {
  const flowFile = loadFlow(v.flowId);
  const data = (b && b.data) || {};
  if (action === 'skip' || action === 'omit' || b.skipped === true) {
    const group = b.group != null ? Number(b.group) : undefined;
    v.skipped.push({ inputId, action: action || 'skip', type: b.type || b.documentType || null, group, platformVerificationId: b.platformVerificationId || null });
    return ok(inputId, { documentType: action === 'omit' ? undefined : b.type || b.documentType || undefined, isCompleted: true }, group);
  }
  switch (inputId) {
    case 'email-address-with-confirmation-code': {
      if (!data.confirmationCode) {
        const e = v.email = v.email && v.email.to === data.emailAddress ? v.email : { to: data.emailAddress, sends: 0, attempts: 0 };
        if (!data.emailAddress) return fail(inputId, ERR.EMAIL_WRONG_CODE, { text: 'emailAddress missing' });
        if (++e.sends > EMAIL_MAX_SENDS) return fail(inputId, ERR.EMAIL_TOO_MANY_RESENDS);
        e.code = digits(6); e.attempts = 0; e.verified = false;
        recordCode(v, 'email', e.to, e.code);
        return ok(inputId, { isCompleted: false });
      }
      const e = v.email;
      if (!e || !e.code) return fail(inputId, ERR.EMAIL_WRONG_CODE, { text: 'no code was sent', attemptsLeft: 0 });
      if (e.attempts >= EMAIL_MAX_ATTEMPTS) return fail(inputId, ERR.EMAIL_TOO_MANY_ATTEMPTS, { attemptsLeft: 0 });
      e.attempts++;
      if (String(data.confirmationCode) === e.code) { e.verified = true; return ok(inputId, { isCompleted: true }); }
      const left = EMAIL_MAX_ATTEMPTS - e.attempts;
      return left > 0 ? fail(inputId, ERR.EMAIL_WRONG_CODE, { attemptsLeft: left }) : fail(inputId, ERR.EMAIL_TOO_MANY_ATTEMPTS, { attemptsLeft: 0 });
    }
    case 'phone-number-with-confirmation-code': {
      if (!data.confirmationCode) {
        if (!data.phoneNumber || data.dialingCode == null) return fail(inputId, ERR.PHONE_NOT_ENOUGH_PARAMS);
        const number = String(data.phoneNumber).replace(/[\s()-]/g, '');
        if (!/^\+?\d{6,15}$/.test(number) || !Number.isInteger(Number(data.dialingCode))) return fail(inputId, ERR.PHONE_INVALID_NUMBER);
        const to = `+${data.dialingCode} ${number}`;
        const p = v.phone = v.phone && v.phone.to === to ? v.phone : { to, sends: 0, attempts: 0 };
        if (++p.sends > PHONE_MAX_SENDS) return fail(inputId, ERR.PHONE_TOO_MANY_RESENDS);
        p.code = digits(4); p.attempts = 0; p.verified = false;
        recordCode(v, 'sms', to, p.code);
        return ok(inputId, { isCompleted: false, countryCode: data.countryCode || undefined });
      }
      const p = v.phone;
      if (!p || !p.code) return fail(inputId, ERR.PHONE_WRONG_CODE, { text: 'no code was sent', attemptsLeft: 0 });
      if (p.attempts >= PHONE_MAX_ATTEMPTS) return fail(inputId, ERR.PHONE_TOO_MANY_ATTEMPTS, { attemptsLeft: 0 });
      p.attempts++;
      if (String(data.confirmationCode) === p.code) { p.verified = true; return ok(inputId, { isCompleted: true, countryCode: data.countryCode || undefined }); }
      const left = PHONE_MAX_ATTEMPTS - p.attempts;
      return left > 0 ? fail(inputId, ERR.PHONE_WRONG_CODE, { attemptsLeft: left }) : fail(inputId, ERR.PHONE_TOO_MANY_ATTEMPTS, { attemptsLeft: 0 });
    }
    case 'electronic-signature-with-full-name': {
      const es = flowFile.flow.electronicSignature || {};
      const criteria = es.acceptanceCriteria || {};
      const order = ((es.templates || {}).order) || [];
      const read = new Set((data.readDetails || []).map((d) => d.documentId));
      const unread = order.filter((id) => !read.has(id));
      if (criteria.isDocumentsRequired && unread.length) return fail(inputId, ERR.ESIGN_NOT_READ, { text: `not read: ${unread.join(', ')}` });
      if (criteria.isFullNameRequired && !(data.fullName && String(data.fullName).trim())) return fail(inputId, ERR.ESIGN_NO_NAME);
      return ok(inputId, { isCompleted: true });
    }
    case 'geolocation-data': {
      const has = typeof data.latitude === 'number' && typeof data.longitude === 'number';
      const params = flowFile.flow.locationAccuracyParams || {};
      // The SDK offers to go on without a fix when location is off; the stand-in records that it is missing.
      if (!has && params.mandatory) v.locationMissing = true;
      return ok(inputId, { isCompleted: true, countryCode: has ? countryAt(data.latitude, data.longitude) : undefined });
    }
    case 'additional-consents': {
      const details = data.details || [];
      const required = patterns(flowFile).additionalConsents === 'required';
      if (required && (!details.length || details.some((d) => d.isConsented !== true))) return fail(inputId, ERR.CONSENT_REQUIRED);
      if (v.consents) for (const c of v.consents) { c.isConsentSigned = true; c.signedAt = new Date().toISOString(); }
      return ok(inputId, { isCompleted: true });
    }
    case 'connection-data': {
      const code = connectionError(v, flowFile);
      return code ? connectionFail(flowFile, code) : ok(inputId, { isCompleted: true });
    }
    case 'dynamic-user-inputs': {
      const d = data.fields || {};
      const missing = Object.entries(d).filter(([, f]) => f && f.required && !(f.value && String(f.value).trim())).map(([k]) => k);
      const group = b.group != null ? Number(b.group) : undefined;
      if (missing.length) return fail(inputId, ERR.DYNAMIC_REQUIRED, { text: `required: ${missing.join(', ')}` }, group);
      return ok(inputId, { documentType: data.type, isCompleted: true }, group);
    }
    default:
      unknown('input', { inputId, action, body: b });
      return ok(inputId, { isCompleted: true });
  }
}
// A rough bounding box per country, enough to tell the location step where the device is.
function countryAt(lat, lon) {
  const boxes = { US: [24, 50, -125, -66], MX: [14, 33, -118, -86], BR: [-34, 6, -74, -34], ES: [36, 44, -10, 4], DE: [47, 55, 5, 16], GB: [49, 61, -9, 2] };
  for (const [c, [a, b, x, y]] of Object.entries(boxes)) if (lat >= a && lat <= b && lon >= x && lon <= y) return c;
  return undefined;
}
function recordCode(v, channel, to, code) {
  push(log.codes, { at: Date.now(), verificationId: v.id, channel, to, code });
  say(`CODE ${channel} to ${to}: ${code} (verification ${v.id})`);
}

// One multipart media upload (POST file, or multipart to verifications/{id}/inputs/{inputId}) -> processed event.
function mediaInput(v, inputId, fields, files) {
  const flowFile = loadFlow(v.flowId);
  const dir = path.join(UPLOAD_DIR, v.id);
  fs.mkdirSync(dir, { recursive: true });
  const stored = files.map((f, i) => {
    const name = `${v.uploads.length + i + 1}-${inputId}-${fields.pageId || 'file'}-${path.basename(f.filename || 'upload')}`;
    fs.writeFileSync(path.join(dir, name), f.data);
    return { field: f.field, filename: f.filename, mimeType: f.mimeType, size: f.data.length, path: path.join(dir, name) };
  });
  v.uploads.push({ at: Date.now(), inputId, fields, files: stored });
  const group = fields.group != null && fields.group !== '' ? Number(fields.group) : undefined;
  if (!stored.length || stored.every((f) => f.size === 0)) return fail(inputId, ERR.EMPTY_FILE(inputId), null, group);
  // A flow's standIn.mediaError (e.g. "selfieVideo.noFace") is what the checks find in every upload of that input.
  const mediaError = flowFile.standIn.mediaError;
  if (mediaError && mediaError.startsWith(`${camel(inputId)}.`)) return fail(inputId, mediaError, null, group);
  if (inputId === 'document-photo' || inputId === 'custom-document-photo') {
    const g = group == null ? groupOf(flowFile, fields.documentType) : group;
    let doc = v.docs[g];
    if (!doc || doc.documentType !== fields.documentType || doc.country !== fields.country) {
      doc = v.docs[g] = { documentType: fields.documentType, country: fields.country, region: fields.region, pages: {} };
    }
    const page = fields.pageId || 'front';
    // The same picture sent again for another page or document of this verification is a duplicate.
    const hashes = v.photoHashes = v.photoHashes || {};
    const hash = crypto.createHash('sha256').update(files.find((f) => f.data.length).data).digest('hex');
    if (hashes[hash] && hashes[hash] !== `${g}/${page}`) return fail(inputId, ERR.DUPLICATE_PHOTO, null, g);
    hashes[hash] = `${g}/${page}`;
    doc.pages[page] = true;
    let needed;
    if (inputId === 'custom-document-photo') {
      const cfg = customDoc(flowFile, fields.documentType) || {};
      needed = cfg.isSingleFile || page === 'multi' ? 1 : Number(cfg.pages || 1);
    } else {
      needed = TWO_SIDED.has(fields.documentType) ? 2 : 1;
    }
    const isCompleted = Object.keys(doc.pages).length >= needed;
    const out = { documentType: fields.documentType, countryCode: fields.country, isCompleted, isBackPageOptional: false, pages: { front: !!doc.pages.front || !!doc.pages.multi } };
    const dyn = flowFile.standIn.dynamicInput;
    if (isCompleted && dyn && inputId === 'document-photo') {
      out.isDynamicInputRequired = true;
      out.documentFields = dyn.documentFields;
      out.images = { frontUrl: dyn.frontUrl || null, ...(dyn.backUrl ? { backUrl: dyn.backUrl } : {}) };
    }
    return ok(inputId, out, g);
  }
  if (!MEDIA_INPUTS.has(inputId)) unknown('media-input', { inputId, fields });
  return ok(inputId, { isCompleted: true });
}
function groupOf(flowFile, documentType) {
  const i = (flowFile.flow.verificationSteps || []).findIndex((g) => g.includes(documentType));
  return i < 0 ? 0 : i;
}
function customDoc(flowFile, type) {
  const cfg = flowFile.flow.customDocumentConfig || {};
  if (Array.isArray(cfg)) return cfg.find((c) => c.type === type);
  return cfg[type] || Object.values(cfg).find((c) => c && c.type === type);
}

// ---------------------------------------------------------------- joinRoom
function joinRoomData(v, origin) {
  const flowFile = loadFlow(v.flowId);
  const inputs = [...(flowFile.inputs || [])];
  if (hasConnectionCheck(flowFile) && !v.processed['connection-data#']) {
    const code = connectionError(v, flowFile);
    inputs.push(code ? connectionFail(flowFile, code) : ok('connection-data', { isCompleted: true }));
  }
  for (const e of Object.values(v.processed)) {
    const i = inputs.findIndex((x) => x.id === e.id && (x.group == null ? null : x.group) === (e.group == null ? null : e.group));
    if (i >= 0) inputs[i] = e; else inputs.push(e);
  }
  const data = {
    flow: flowFile.flow,
    webContainerConfig: flowFile.webContainerConfig || [],
    inputs,
    sdkConfig: flowFile.sdkConfig || { privacyPolicyUri: '{{origin}}/privacypolicy' },
  };
  if (flowFile.products) data.products = flowFile.products;
  return fill(data, origin);
}
function countriesData(v) {
  const flowFile = loadFlow(v.flowId);
  const supported = flowFile.flow.supportedCountries || [];
  return readJson(path.join(DATA_DIR, 'countries.json')).countries.map((c) => ({
    ...c, unsupported: supported.length > 0 && !supported.includes(c.code),
  }));
}

// ---------------------------------------------------------------- static content
function pdf(title) {
  const text = String(title).replace(/[()\\]/g, ' ');
  const stream = `BT /F1 18 Tf 72 720 Td (${text}) Tj ET\nBT /F1 11 Tf 72 690 Td (Served by the SDK backend stand-in.) Tj ET`;
  const objs = [
    '<< /Type /Catalog /Pages 2 0 R >>',
    '<< /Type /Pages /Kids [3 0 R] /Count 1 >>',
    '<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>',
    `<< /Length ${Buffer.byteLength(stream)} >>\nstream\n${stream}\nendstream`,
    '<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>',
  ];
  let out = '%PDF-1.4\n';
  const offsets = [];
  objs.forEach((o, i) => { offsets.push(Buffer.byteLength(out)); out += `${i + 1} 0 obj\n${o}\nendobj\n`; });
  const xref = Buffer.byteLength(out);
  out += `xref\n0 ${objs.length + 1}\n0000000000 65535 f \n`;
  for (const off of offsets) out += `${String(off).padStart(10, '0')} 00000 n \n`;
  out += `trailer\n<< /Size ${objs.length + 1} /Root 1 0 R >>\nstartxref\n${xref}\n%%EOF\n`;
  return Buffer.from(out, 'latin1');
}
// A small PNG of one colour, computed from the name so different images differ.
function png(name, w = 64, h = 40) {
  const hsh = crypto.createHash('md5').update(name).digest();
  const row = Buffer.alloc(1 + w * 3);
  for (let x = 0; x < w; x++) { row[1 + x * 3] = hsh[0]; row[2 + x * 3] = hsh[1]; row[3 + x * 3] = hsh[2]; }
  const raw = Buffer.concat(Array.from({ length: h }, () => row));
  const crcTable = Array.from({ length: 256 }, (_, n) => { let c = n; for (let k = 0; k < 8; k++) c = c & 1 ? 0xedb88320 ^ (c >>> 1) : c >>> 1; return c >>> 0; });
  const crc = (buf) => { let c = 0xffffffff; for (const b of buf) c = crcTable[(c ^ b) & 0xff] ^ (c >>> 8); return (c ^ 0xffffffff) >>> 0; };
  const chunk = (type, data) => {
    const len = Buffer.alloc(4); len.writeUInt32BE(data.length);
    const td = Buffer.concat([Buffer.from(type, 'ascii'), data]);
    const c = Buffer.alloc(4); c.writeUInt32BE(crc(td));
    return Buffer.concat([len, td, c]);
  };
  const ihdr = Buffer.alloc(13); ihdr.writeUInt32BE(w, 0); ihdr.writeUInt32BE(h, 4); ihdr[8] = 8; ihdr[9] = 2;
  return Buffer.concat([Buffer.from([137, 80, 78, 71, 13, 10, 26, 10]), chunk('IHDR', ihdr), chunk('IDAT', require('zlib').deflateSync(raw)), chunk('IEND', Buffer.alloc(0))]);
}

// ---------------------------------------------------------------- routing
async function route(req, res) {
  const url = new URL(req.url, originOf(req));
  const p = url.pathname.replace(/\/+$/, '') || '/';
  const m = req.method;
  const entry = { at: Date.now(), method: m, host: req.headers.host, path: url.pathname + url.search, known: true };
  push(log.requests, entry);
  say(m, req.headers.host, url.pathname + url.search);
  let r;
  if (p.startsWith('/__stub')) return control(req, res, m, p, url);
  // A web step's page (/web/<inputId>) and its own backend: the page's Done button posts /web/<inputId>/done with the
  // verification id from its query, and the input is answered completed like any other input.
  if (m === 'GET' && (r = /^\/web\/([\w-]+)$/.exec(p)) && r[1] !== 'step' && r[1] !== 'translations') {
    return send(res, 200, webStepPage(url), 'text/html');
  }
  if (m === 'POST' && (r = /^\/web\/([\w-]+)\/done$/.exec(p))) {
    const v = verifications.get(url.searchParams.get('verificationId') || ((await readBody(req)).json || {}).verificationId);
    if (!v) return apiError(res, 404, 'NotFound', 'no such verification');
    v.uploads.push({ at: Date.now(), inputId: r[1], action: 'web-done', method: m, body: {} });
    send(res, 200, {});
    return emitProcessed(v, ok(r[1], { isCompleted: true }));
  }
  if (m === 'POST' && p === '/oauth/token') return oauthToken(req, res, await readBody(req));
  if (m === 'POST' && p === '/verifications') return createVerification(req, res, await readBody(req));
  if ((m === 'POST' || m === 'PUT') && (r = /^\/verifications\/([^/]+)\/inputs\/([^/]+)(?:\/([^/]+))?$/.exec(p))) {
    return inputRequest(req, res, decodeURIComponent(r[1]), decodeURIComponent(r[2]), r[3], await readBody(req));
  }
  if (m === 'POST' && (p === '/file' || p === '/media' || p === '/files')) {
    const body = await readBody(req);
    const f = body.fields || (body.json || {});
    return inputRequest(req, res, f.verificationId, f.inputId, null, body);
  }
  if (m === 'GET' && (r = /^\/inputerrors\/([\w-]+)\.json$/.exec(p))) return send(res, 200, localized('inputerrors.json', r[1]));
  if (m === 'GET' && (r = /^\/dynamicinputs\/([\w-]+)\.json$/.exec(p))) return send(res, 200, localized('dynamicinputs.json', r[1]));
  if (m === 'GET' && (r = /^\/(?:esign|media)(?:\/(.*))?$/.exec(p))) {
    const loc = url.searchParams.get('location');
    if (loc) {
      const inner = new URL(loc, originOf(req));
      return send(res, 200, pdf(path.basename(inner.pathname, '.pdf')), 'application/pdf');
    }
    if (r[1] && r[1].endsWith('.pdf')) return send(res, 200, pdf(path.basename(r[1], '.pdf')), 'application/pdf');
  }
  if (m === 'GET' && (r = /^\/images\/([\w.-]+)\.png$/.exec(p))) return send(res, 200, png(r[1]), 'image/png');
  if (m === 'GET' && (r = /^\/(?:web\/)?translations\/([\w-]+)\.json$/.exec(p))) {
    return send(res, 200, { 'webStep.title': 'Web step', 'webStep.inProgress': 'Retrieving your data…', 'webStep.button': 'Continue', locale: r[1] });
  }
  if (m === 'GET' && (p === '/privacypolicy')) return send(res, 200, '<html><body><h1>Privacy policy</h1><p>Stand-in page.</p></body></html>', 'text/html');
  // web steps: /web/<inputId> (web-container configs), /prs/<buildName>/<version> (PRS products), /web/step
  if (m === 'GET' && /^\/(?:web\/[\w-]+|prs\/[\w.-]+\/[\w.-]+)$/.test(p)) return send(res, 200, `<html><body><h1>Web step</h1><p>${url.searchParams.toString()}</p></body></html>`, 'text/html');
  entry.known = false;
  unknown('request', { method: m, host: req.headers.host, path: url.pathname + url.search, headers: req.headers, body: (await readBody(req).catch(() => ({}))).raw });
  apiError(res, 404, 'NotFound', `the backend stand-in does not know ${m} ${url.pathname}`);
}

async function inputRequest(req, res, verificationId, inputId, action, body) {
  const token = tokenOf(req);
  if (!token) return apiError(res, 401, 'Unauthorized', 'unknown or missing access token');
  const v = verifications.get(verificationId);
  if (!v) return apiError(res, 404, 'NotFound', `no verification ${verificationId}`);
  if (!inputId) return apiError(res, 400, 'BadRequest', 'inputId is required');
  let event;
  if (body.kind === 'multipart') {
    event = mediaInput(v, inputId, body.fields, body.files);
  } else {
    const b = body.json || {};
    v.uploads.push({ at: Date.now(), inputId, action: action || null, method: req.method, body: b });
    if (action && action !== 'skip' && action !== 'omit') unknown('input-action', { inputId, action, body: b });
    event = jsonInput(v, inputId, action, b);
  }
  send(res, 200, {});
  emitProcessed(v, fill(event, originOf(req)));
}

async function control(req, res, m, p, url) {
  let r;
  const since = Number(url.searchParams.get('since') || 0);
  const after = (list) => list.filter((e) => e.at > since);
  if (m === 'GET' && p === '/__stub/health') return send(res, 200, { ok: true, flowsDir: FLOWS_DIR, port: PORT });
  if (m === 'GET' && p === '/__stub/events') {
    const ns = url.searchParams.get('ns');
    return send(res, 200, after(log.events).filter((e) => !ns || e.ns === ns));
  }
  if (m === 'GET' && p === '/__stub/requests') return send(res, 200, after(log.requests));
  if (m === 'GET' && p === '/__stub/unknown') return send(res, 200, after(log.unknown));
  if (m === 'GET' && p === '/__stub/codes') {
    const vid = url.searchParams.get('verificationId');
    return send(res, 200, after(log.codes).filter((c) => !vid || c.verificationId === vid));
  }
  if (m === 'GET' && p === '/__stub/verifications') return send(res, 200, [...verifications.values()].map(summary));
  if (m === 'GET' && (r = /^\/__stub\/verifications\/([^/]+)$/.exec(p)) && verifications.has(r[1])) return send(res, 200, summary(verifications.get(r[1])));
  if (m === 'POST' && (r = /^\/__stub\/verifications\/([^/]+)\/connection$/.exec(p)) && verifications.has(r[1])) {
    const b = (await readBody(req)).json || {};
    verifications.get(r[1]).connectionOverride = b.error === undefined ? null : b.error;
    return send(res, 200, { connectionError: verifications.get(r[1]).connectionOverride });
  }
  if (m === 'POST' && p === '/__stub/reset') {
    tokens.clear(); verifications.clear();
    for (const k of Object.keys(log)) log[k].length = 0;
    return send(res, 200, { ok: true });
  }
  unknown('control', { method: m, path: p });
  apiError(res, 404, 'NotFound', `unknown stand-in control ${m} ${p}`);
}
function summary(v) {
  const { token, lastEvent, ...rest } = v;
  return { ...rest, email: v.email && { to: v.email.to, sends: v.email.sends, attempts: v.email.attempts, verified: v.email.verified },
    phone: v.phone && { to: v.phone.to, sends: v.phone.sends, attempts: v.phone.attempts, verified: v.phone.verified } };
}

// ---------------------------------------------------------------- server and sockets
const server = https.createServer({
  key: fs.readFileSync(path.join(CERT_DIR, 'server.key')),
  cert: fs.readFileSync(path.join(CERT_DIR, 'server.pem')),
}, (req, res) => {
  route(req, res).catch((e) => {
    say('ERROR', e.stack);
    if (!res.headersSent) apiError(res, 500, 'InternalError', String(e.message));
  });
});

io = new Server(server, { path: '/ws/socket.io', allowEIO3: true, cors: { origin: '*' }, maxHttpBufferSize: 10e6 });

function tokenMiddleware(socket, next) {
  const t = (socket.handshake.auth && socket.handshake.auth.token) || socket.handshake.query.token;
  if (!t || !tokens.has(t)) {
    unknown('socket-token', { nsp: socket.nsp.name, token: t || null });
    return next(new Error('invalid token'));
  }
  socket.data.token = t;
  socket.data.origin = `https://${socket.handshake.headers.host || 'api.sdk-backend.example'}`;
  next();
}
function logIn(nsName, socket, event, args) {
  const entry = { at: Date.now(), ns: nsName, dir: 'in', event, socketId: socket.id, verificationId: socket.data.verificationId || null, payload: args.length <= 1 ? args[0] : args };
  push(log.events, entry);
  return entry;
}

const flowNs = io.of('/verification-flow');
flowNs.use(tokenMiddleware);
flowNs.on('connection', (socket) => {
  say('socket /verification-flow connected', socket.id, 'EIO', socket.conn.protocol);
  socket.onAny((event, ...args) => {
    logIn('/verification-flow', socket, event, args.filter((a) => typeof a !== 'function'));
    if (event !== 'joinRoom') unknown('event', { ns: '/verification-flow', event, args });
  });
  socket.on('joinRoom', (payload) => {
    const room = payload && typeof payload === 'object' ? payload.room : payload;
    const t = tokens.get(socket.data.token);
    const v = verifications.get(room) || (t && t.verifications.length ? verifications.get(t.verifications[t.verifications.length - 1]) : null);
    if (!v || v.token !== socket.data.token) {
      say('joinRoom failed for room', room);
      socket.emit('joinRoom.failed', { message: `no verification for room ${room}` });
      return;
    }
    if (room !== v.id) unknown('room', { room, resolvedTo: v.id });
    socket.data.verificationId = v.id;
    socket.join(v.id);
    const data = joinRoomData(v, socket.data.origin);
    socket.emit('joinRoom.completed', { data });
    push(log.events, { at: Date.now(), ns: '/verification-flow', dir: 'out', event: 'joinRoom.completed', verificationId: v.id, payload: { data } });
    const countries = countriesData(v);
    socket.emit('countries.list', { data: countries });
    push(log.events, { at: Date.now(), ns: '/verification-flow', dir: 'out', event: 'countries.list', verificationId: v.id, payload: { count: countries.length } });
    const profile = loadFlow(v.flowId).standIn.ixronoProfile;
    if (profile) setTimeout(() => { // the profile look-up answers after the join, once the SDK holds the flow
      socket.emit('verification.ixrono.profile', fill(profile, socket.data.origin));
      push(log.events, { at: Date.now(), ns: '/verification-flow', dir: 'out', event: 'verification.ixrono.profile', verificationId: v.id, payload: profile });
    }, 1000);
    say('joinRoom', v.id, 'flow', v.flowId);
  });
  socket.on('disconnect', (reason) => say('socket /verification-flow disconnected', socket.id, reason));
});

const statsNs = io.of('/sdk-stats');
statsNs.use(tokenMiddleware);
statsNs.on('connection', (socket) => {
  const t = tokens.get(socket.data.token);
  socket.data.verificationId = t && t.verifications.length ? t.verifications[t.verifications.length - 1] : null;
  say('socket /sdk-stats connected', socket.id);
  socket.onAny((event, ...args) => {
    const ack = args.find((a) => typeof a === 'function');
    const e = logIn('/sdk-stats', socket, event, args.filter((a) => typeof a !== 'function'));
    say('/sdk-stats', event, JSON.stringify(e.payload).slice(0, 300));
    if (ack) ack({ ok: true });
  });
});

io.of('/').on('connection', (socket) => {
  socket.onAny((event, ...args) => unknown('event', { ns: '/', event, args }));
});
io.of(/.*/).on('connection', (socket) => {
  if (!['/verification-flow', '/sdk-stats', '/'].includes(socket.nsp.name)) unknown('namespace', { ns: socket.nsp.name });
});

server.listen(PORT, LISTEN_HOST, () => {
  say(`backend stand-in listening on https://${LISTEN_HOST}:${PORT} (flows ${FLOWS_DIR})`);
});
