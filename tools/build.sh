#!/usr/bin/env bash
# One command from a clean clone: installs the Debian tools the build shells out to when missing,
# then builds and runs the tests. Extra arguments go to Maven (e.g. -Dtest=LoginTest).
set -euo pipefail
cd "$(dirname "$0")/.."
need=()
command -v aapt >/dev/null 2>&1 || need+=(aapt)
[ -f /usr/share/android-framework-res/framework-res.apk ] || need+=(android-framework-res)
command -v unzip >/dev/null 2>&1 || need+=(unzip)
if [ ${#need[@]} -gt 0 ]; then
  SUDO=""; [ "$(id -u)" -eq 0 ] || SUDO=sudo
  $SUDO apt-get update -qq
  DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -qq --no-install-recommends "${need[@]}"
fi
# -ntp: no download progress; not -q, so Surefire's "Tests run:" summary stays visible
exec mvn -B -ntp test "$@"
