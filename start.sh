#!/usr/bin/env bash
# Starts the stand-in server of stubs/ and runs the app from LauncherActivity under Robolectric
# (example/StartApp.java), printing the texts of each screen it reaches.
# Usage: ./start.sh [config file of the stand-in, default stubs/server/config.properties]
set -euo pipefail
cd "$(dirname "$0")"
port=${PORT:-8090}
java stubs/server/StubServer.java "$port" "${1:-stubs/server/config.properties}" &
server=$!
trap 'kill $server' EXIT
sleep 2
mvn -q -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
    -Dzeight.baseUrl=http://127.0.0.1:$port/m/ -Dzeight.siteUrl=http://127.0.0.1:$port/
