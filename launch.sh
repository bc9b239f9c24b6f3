#!/usr/bin/env bash
# Starts the app on Robolectric with launcher/AppLauncher.kt: bash launch.sh [--push TITLE BODY] [WORD ...]
cd "$(dirname "$0")"
args=$(printf '%s\n' "$@")
exec mvn -B -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false "-Dlaunch.args=$args"
