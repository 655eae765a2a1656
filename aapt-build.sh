#!/usr/bin/env bash
# aapt-build.sh -- run by exec-maven-plugin in the generate-sources phase (see pom.xml).
#
# Input : target/aar-files/*.aar   (copied there by maven-dependency-plugin:copy-dependencies)
#         src/main/AndroidManifest.xml, src/main/res, [src/main/assets]
# Output: target/aar/<name>/                    exploded AARs (res/ patched for aapt v1)
#         target/classes/                       classes.jar + libs/*.jar of every AAR, unpacked
#         target/generated-sources/r/**/R.java  R for the app package AND every AAR package
#         target/resources.ap_                  compiled resources (resources.arsc + res/ + manifest)
#                                               -> android_resource_apk in test_config.properties
#
# Needs: aapt (v1) + framework-res.apk:  apt-get install -y aapt android-framework-res ; unzip.
set -euo pipefail

: "${BASEDIR:?BASEDIR not set}" "${TARGET:?TARGET not set}"
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
AAR_FILES=$TARGET/aar-files
EXPLODED=$TARGET/aar
GEN=$TARGET/generated-sources/r
CLASSES=$TARGET/classes
APK=$TARGET/resources.ap_

die() { echo "aapt-build.sh: ERROR: $*" >&2; exit 1; }
command -v "$AAPT" >/dev/null 2>&1 || die "'$AAPT' not found. Install it: apt-get update && apt-get install -y aapt android-framework-res"
[ -f "$FRAMEWORK_RES" ] || die "$FRAMEWORK_RES missing. Install it: apt-get install -y android-framework-res"
command -v unzip >/dev/null 2>&1 || die "unzip not found (apt-get install -y unzip)"

# unzip exits 1 for mere warnings (e.g. an empty classes.jar); only >1 is an error.
unz() { local rc=0; unzip -q -o "$@" || rc=$?; [ "$rc" -le 1 ] || die "unzip $* failed ($rc)"; }

rm -rf "$EXPLODED" "$GEN"
mkdir -p "$EXPLODED" "$GEN" "$CLASSES"

res_args=(-S "$APP_RES")     # first -S wins on duplicates (aapt v1): app resources override libraries
asset_args=()
[ -d "$APP_ASSETS" ] && asset_args+=(-A "$APP_ASSETS")
pkgs=()

shopt -s nullglob
aars=("$AAR_FILES"/*.aar)
[ ${#aars[@]} -gt 0 ] || die "no AARs in $AAR_FILES (did maven-dependency-plugin copy-aars run?)"

for aar in $(printf '%s\n' "${aars[@]}" | sort); do
  name=$(basename "$aar" .aar)
  dir=$EXPLODED/$name
  mkdir -p "$dir"
  unz "$aar" -d "$dir"

  # --- classes: AAR code goes straight into target/classes (compile classpath + test runtime classpath)
  if [ -f "$dir/classes.jar" ]; then
    unz "$dir/classes.jar" -d "$CLASSES"
  fi
  for j in "$dir"/libs/*.jar; do
    unz "$j" -d "$CLASSES"
  done

  # --- package name -> an R class will be generated for it (--extra-packages)
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
  [ -n "$pkg" ] && pkgs+=("$pkg")

  # --- resources
  if [ -d "$dir/res" ] && [ -n "$(find "$dir/res" -type f -print -quit)" ]; then
    # aapt2-only syntax that aapt v1 rejects ("Found tag id where item is expected"):
    #   <id name="x"/>  ->  <item type="id" name="x"/>
    mapfile -d '' xmls < <(grep -rlZ --include='*.xml' -e '<id ' "$dir/res" || true)
    [ ${#xmls[@]} -eq 0 ] || sed -i -E \
        -e 's#<id([[:space:]]+name="[^"]+")[[:space:]]*/>#<item type="id"\1/>#g' \
        -e 's#<id([[:space:]]+name="[^"]+")[[:space:]]*>[[:space:]]*</id>#<item type="id"\1/>#g' \
        "${xmls[@]}"
    # Attributes that exist only in framework-res newer than API 29, e.g. android:lStar (API 31,
    # androidx.core >= 1.7.0): aapt fails with "unable to find attribute android:lStar". Rename the
    # styleable entry to a local attr with the SAME R field name (ColorStateListItem_android_lStar)
    # so library bytecode still links; at run time that attr is simply never set.
    mapfile -d '' xmls < <(grep -rlZ --include='*.xml' -e '<attr name="android:lStar"' "$dir/res" || true)
    [ ${#xmls[@]} -eq 0 ] || sed -i -E \
        -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' \
        "${xmls[@]}"
    # A framework attr redeclared with a format inside a styleable (constraintlayout):
    # aapt v1 says "has already been defined"; the format belongs to the framework anyway.
    mapfile -d '' xmls < <(grep -rlZ --include='*.xml' -E '<attr format="[^"]*" name="android:' "$dir/res" || true)
    [ ${#xmls[@]} -eq 0 ] || sed -i -E 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' "${xmls[@]}"
    res_args+=(-S "$dir/res")
  fi
done

rm -f "$CLASSES/META-INF/MANIFEST.MF"   # jar manifests of the AARs' classes.jar, meaningless here

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -n1)
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx "$app_pkg" | sort -u | paste -sd: -)

echo "aapt-build.sh: ${#aars[@]} AARs, $(( ${#res_args[@]} / 2 - 1 )) with resources; R for $app_pkg + $(echo "$extra" | tr ':' '\n' | grep -c .) library packages"
"$AAPT" package -f -m \
  --auto-add-overlay \
  -M "$MANIFEST" \
  "${res_args[@]}" \
  "${asset_args[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" \
  --extra-packages "$extra" \
  -F "$APK"

# Sanity check: every R class that library bytecode references must now exist as R.java.
missing=0
while read -r ref; do
  p=${ref%/R\$*}
  [ -f "$GEN/$p/R.java" ] || [ -f "$BASEDIR/src/main/java/$p/R.java" ] || { echo "aapt-build.sh: WARNING: bytecode references $ref but no R.java generated for ${p//\//.}"; missing=1; }
done < <(find "$CLASSES" -name '*.class' -print0 | xargs -0 grep -ahoE '[a-z][a-z0-9_]*(/[a-zA-Z0-9_]+)*/R\$[a-z]+' 2>/dev/null | sort -u | grep -v '^android/' || true)
[ "$missing" = 0 ] && echo "aapt-build.sh: all R references of library bytecode are covered"
echo "aapt-build.sh: wrote $APK and $(find "$GEN" -name R.java | wc -l) R.java files"

# The AAR copies are consumed: remove them so that after a version bump the old AAR (its file name
# carries the version) is not unpacked again next time. copy-dependencies re-copies on every build.
rm -rf "$AAR_FILES"
