#!/usr/bin/env bash
# Starts the app: the broker (mosquitto on 127.0.0.1:1883) and, inside AppStart, the back-end
# stand-in with stubs/sample-data.json; Robolectric then opens the login screen, prints it and saves
# target/screen.png. Extra arguments go to Maven, e.g. -Dapp.login=10001:123456 to log in.
set -euo pipefail
cd "$(dirname "$0")"
broker=""
if ! (exec 3<>/dev/tcp/127.0.0.1/1883) 2>/dev/null; then
    mosquitto -p 1883 >/dev/null 2>&1 &
    broker=$!
    trap 'kill $broker' EXIT
fi
mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false "$@"
