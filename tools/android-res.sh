#!/usr/bin/env bash
# Android resources and AAR handling for the Maven build (no Android SDK, no Gradle).
#
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin has copied every AAR
# to $AAR_FILES/<artifactId>.aar (and Robolectric's test-only AARs to $TEST_AAR_FILES). It
#   0. unzips each AAR into $AAR_DIR/<artifactId>/ and its classes.jar (+ libs/*.jar) into $CLASSES_DIR
#      (target/classes), which is on the compile and test class paths of kotlinc, javac and surefire;
#      test-only AARs' classes go to $TEST_CLASSES_DIR (surefire additionalClasspathElements).
#      (System-scoped dependencies on target/.../classes.jar do not work in one Maven 3.8.7 run:
#      Maven resolves the project's dependencies before the first plugin of the build runs.)
#   1. normalises the AARs' res/ (in target/ only) for constructs that AAPT2 accepts and aapt v1
#      rejects; the meaning is unchanged:
#        <id name="x"/>                           -> <item type="id" name="x"/>
#        <attr name="android:foo" format="..."/>  -> <attr name="android:foo"/>  (declare-styleable)
#        <dimen name="x">30%</dimen>              -> <item name="x" type="dimen" format="fraction">30%</item>
#        "@id/x" in layout/xml files (forward refs) -> "@+id/x"
#   2. runs `aapt package` on the app's res/ (highest priority) plus every AAR's res/ as overlays,
#      writing R.java for the app package and, via --extra-packages, for every library package that
#      has resources or whose bytecode references <pkg>.R (library code needs its own R at run time),
#      and the binary resources APK that Robolectric loads (android_resource_apk).
#
# Environment (set by pom.xml): APP_MANIFEST APP_RES AAR_FILES TEST_AAR_FILES AAR_DIR CLASSES_DIR
#                               TEST_CLASSES_DIR GEN_DIR RES_APK FRAMEWORK_RES MIN_SDK TARGET_SDK
#   EXTRA_R_PACKAGES (colon-separated): more packages that get the same R (the app's code imports R
#   from several packages; they all name this one resource table).
#   AAPT_NORMALIZE=0 skips step 1 (to test AARs as published).
set -euo pipefail

: "${APP_MANIFEST:?}" "${APP_RES:?}" "${AAR_FILES:?}" "${AAR_DIR:?}" "${CLASSES_DIR:?}"
: "${GEN_DIR:?}" "${RES_APK:?}" "${FRAMEWORK_RES:?}"

for tool in aapt unzip; do
  if ! command -v "$tool" >/dev/null 2>&1; then
    echo "android-res.sh: '$tool' not found. Run tools/build.sh, or: apt-get install aapt android-framework-res unzip" >&2
    exit 1
  fi
done
if [ ! -f "$FRAMEWORK_RES" ]; then
  echo "android-res.sh: $FRAMEWORK_RES missing. Run tools/build.sh, or: apt-get install android-framework-res" >&2
  exit 1
fi

shopt -s nullglob
mkdir -p "$AAR_DIR" "$CLASSES_DIR"

# 0. unzip
unpack_classes() { # <unpacked aar dir> <classes dir>
  local jar
  for jar in "$1/classes.jar" "$1"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}
for aar in "$AAR_FILES"/*.aar; do
  dir="$AAR_DIR/$(basename "$aar" .aar)"
  sum=$(cksum < "$aar")
  if [ "$(cat "$dir/.unpacked" 2>/dev/null)" != "$sum" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir" && echo "$sum" > "$dir/.unpacked"
  fi
  unpack_classes "$dir" "$CLASSES_DIR"
done
if [ -n "${TEST_AAR_FILES:-}" ] && [ -n "${TEST_CLASSES_DIR:-}" ]; then
  mkdir -p "$TEST_CLASSES_DIR"
  for aar in "$TEST_AAR_FILES"/*.aar; do
    dir="$AAR_DIR/test/$(basename "$aar" .aar)"
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    unpack_classes "$dir" "$TEST_CLASSES_DIR"
  done
fi

# 1. normalise res/ and collect -S dirs and R packages
res_args=(-S "$APP_RES")
declare -A packages=()
for aar in "$AAR_FILES"/*.aar; do
  dir="$AAR_DIR/$(basename "$aar" .aar)"
  [ -f "$dir/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)

  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    values=( "$dir"/res/values*/*.xml )
    if [ "${AAPT_NORMALIZE:-1}" = 1 ] && [ ${#values[@]} -gt 0 ]; then
      sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e '/<attr [^>]*name="android:/ s# format="[^"]*"##' \
        -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
        "${values[@]}"
    fi
    if [ "${AAPT_NORMALIZE:-1}" = 1 ]; then
      find "$dir/res" -name '*.xml' -not -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    res_args+=(-S "$dir/res")
    packages[$pkg]=1
  fi

  # R classes the library's bytecode refers to (material and constraintlayout also use androidx.appcompat.R)
  if [ -f "$dir/classes.jar" ]; then
    while read -r ref; do
      # keep real packages only (the scan also sees descriptor/length-byte prefixed strings)
      if [ -n "$ref" ] && [ "$ref" != android ] && [ -d "$CLASSES_DIR/${ref//.//}" ]; then packages[$ref]=1; fi
    done < <(unzip -p "$dir/classes.jar" '*.class' 2>/dev/null \
               | grep -aoE '[A-Za-z0-9_]+(/[A-Za-z0-9_]+)*/R\$[a-z]+' | sed 's#/R\$.*##' | tr / . | sort -u || true)
  fi
done

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$APP_MANIFEST" | head -n 1)
unset "packages[$app_pkg]"
for pkg in ${EXTRA_R_PACKAGES//:/ }; do packages[$pkg]=1; done
extra=$(printf '%s\n' "${!packages[@]}" | sort | paste -sd: -)

# 2. aapt
rm -rf "$GEN_DIR"
mkdir -p "$GEN_DIR" "$(dirname "$RES_APK")"
cmd=(aapt package -f -m --auto-add-overlay
     -M "$APP_MANIFEST" "${res_args[@]}"
     -I "$FRAMEWORK_RES"
     -J "$GEN_DIR" -F "$RES_APK"
     --extra-packages "$extra")
if [ -n "${APP_ASSETS:-}" ] && [ -d "$APP_ASSETS" ]; then cmd+=(-A "$APP_ASSETS"); fi
[ -n "${MIN_SDK:-}" ] && cmd+=(--min-sdk-version "$MIN_SDK")
[ -n "${TARGET_SDK:-}" ] && cmd+=(--target-sdk-version "$TARGET_SDK")
printf '%q ' "${cmd[@]}" > "$(dirname "$RES_APK")/aapt-command.txt"
"${cmd[@]}"
echo "android-res.sh: $(( ${#res_args[@]} / 2 )) res dirs -> $RES_APK; R.java for $app_pkg + ${extra//:/ }"
