#!/bin/bash
# Starts the app as a launcher would, inside Robolectric (see README).
set -euo pipefail
cd "$(dirname "$0")/.."
if grep -q '<exclude>com/velvorix/ai/wssp/mvvm/view/activity/SplashActivity.java</exclude>' pom.xml; then
  echo "SplashActivity is not in the build yet (see README, 'Not compiled yet'): nothing to start." >&2
  exit 1
fi
mvn -B -ntp -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
