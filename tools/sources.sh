#!/usr/bin/env bash
# Copies sources ($1) into $3, less the files and folders listed in $2 (one path a line, relative to
# $1; '#' starts a comment): those do not compile yet and stay out of the build. Lines starting with
# "test/" name files of src/test/java: they count only when $4 is "test/".
set -euo pipefail
src=$1 list=$2 out=$3 prefix=${4:-}
rm -rf "$out" && mkdir -p "$out" && cp -a "$src/." "$out/"
if [ -f "$list" ]; then
  sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$list" | while read -r path; do
    if [ -z "$path" ]; then continue; fi
    case "$path" in
      test/*) if [ "$prefix" = test/ ]; then rm -rf "${out:?}/${path#test/}"; fi ;;
      *) if [ -z "$prefix" ]; then rm -rf "${out:?}/$path"; fi ;;
    esac
  done
fi
