#!/usr/bin/env bash
# Starts the app: Robolectric opens the login screen, prints it and saves target/screen.png.
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false "$@"
