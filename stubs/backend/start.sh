#!/bin/sh
# A stand-in for the SDK's backend: starts server.js in the background (HTTPS + Socket.IO on 127.0.0.1:${STUB_PORT:-443}),
# installing its npm packages and making its certificates first when they are absent. Waits until it listens and
# writes run/server.pid; the log goes to run/server.log. Environment: STUB_PORT, FLOWS_DIR, DEFAULT_FLOW_ID,
# STUB_CLIENT_COUNTRY, STUB_PROCESS_DELAY_MS (see README.md).
set -e
cd "$(dirname "$0")"
PORT="${STUB_PORT:-443}"
mkdir -p run
if [ -f run/server.pid ] && kill -0 "$(cat run/server.pid)" 2>/dev/null; then
  echo "backend stand-in already running (pid $(cat run/server.pid))"
  exit 0
fi
[ -d node_modules ] || npm ci --no-audit --no-fund --loglevel=error
if [ ! -f certs/server.pem ] || [ ! -f certs/truststore.p12 ] || [ hosts -nt certs/server.pem ]; then ./gen-certs.sh; fi
STUB_PORT="$PORT" nohup node server.js >> run/server.log 2>&1 &
echo $! > run/server.pid
i=0
until node -e "require('tls').connect({host:'${STUB_LISTEN_HOST:-127.0.0.1}',port:$PORT,rejectUnauthorized:false},function(){process.exit(0)}).on('error',function(){process.exit(1)})" 2>/dev/null; do
  i=$((i+1))
  if [ $i -gt 100 ] || ! kill -0 "$(cat run/server.pid)" 2>/dev/null; then
    echo "backend stand-in did not start; see $(pwd)/run/server.log" >&2
    tail -20 run/server.log >&2
    exit 1
  fi
  sleep 0.2
done
echo "backend stand-in listening on ${STUB_LISTEN_HOST:-127.0.0.1}:$PORT (pid $(cat run/server.pid))"
