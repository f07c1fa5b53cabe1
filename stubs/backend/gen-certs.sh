#!/bin/sh
# A stand-in for the SDK's backend: makes its TLS material in certs/ (a CA, a server certificate for every
# name in ./hosts plus *.dev-backend.example, and a PKCS12 Java trust store holding the CA).
# Re-run (or delete certs/) when ./hosts changes.
set -e
cd "$(dirname "$0")"
PASS="${STUB_TRUSTSTORE_PASSWORD:-changeit}"
mkdir -p certs
cd certs
rm -f ca.key ca.pem server.key server.csr server.pem truststore.p12 san.ext ca.srl
SAN=$(awk '!/^#/ && NF>1 {for (i=2;i<=NF;i++) printf "DNS:%s,", $i}' ../hosts)
SAN="${SAN}DNS:*.dev-backend.example,IP:127.0.0.1"
openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -keyout ca.key -out ca.pem \
  -subj "/CN=SDK backend stand-in CA" \
  -addext "basicConstraints=critical,CA:TRUE" -addext "keyUsage=critical,keyCertSign,cRLSign" 2>/dev/null
openssl req -newkey rsa:2048 -nodes -keyout server.key -out server.csr -subj "/CN=api.sdk-backend.example" 2>/dev/null
printf 'basicConstraints=CA:FALSE\nkeyUsage=critical,digitalSignature,keyEncipherment\nextendedKeyUsage=serverAuth\nsubjectAltName=%s\n' "$SAN" > san.ext
openssl x509 -req -in server.csr -CA ca.pem -CAkey ca.key -CAcreateserial -days 3650 -sha256 \
  -extfile san.ext -out server.pem 2>/dev/null
keytool -importcert -noprompt -alias sdk-backend-stand-in -file ca.pem \
  -keystore truststore.p12 -storetype PKCS12 -storepass "$PASS" >/dev/null 2>&1
echo "certs: $(pwd)/truststore.p12 (password $PASS)"
