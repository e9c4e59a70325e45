#!/usr/bin/env bash
# Copies the app's sources ($1) into $3, less the files and folders listed in $2 (one path a line,
# relative to $1; '#' starts a comment): those do not compile yet and stay out of the build.
set -euo pipefail
src=$1 list=$2 out=$3
rm -rf "$out" && mkdir -p "$out" && cp -a "$src/." "$out/"
if [ -f "$list" ]; then
  sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$list" | while read -r path; do
    [ -n "$path" ] && rm -rf "${out:?}/$path"
  done
fi
