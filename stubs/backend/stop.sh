#!/bin/sh
# A stand-in for the SDK's backend: stops the server that start.sh started (the pid in run/server.pid).
cd "$(dirname "$0")"
[ -f run/server.pid ] || { echo "backend stand-in not running"; exit 0; }
PID="$(cat run/server.pid)"
if kill -0 "$PID" 2>/dev/null; then
  kill "$PID"
  i=0
  while kill -0 "$PID" 2>/dev/null && [ $i -lt 50 ]; do sleep 0.1; i=$((i+1)); done
  kill -0 "$PID" 2>/dev/null && kill -9 "$PID"
fi
rm -f run/server.pid
echo "backend stand-in stopped"
