#!/bin/bash
# Starts the replacement server and the app as a launcher would, inside Robolectric (see README).
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -ntp -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
