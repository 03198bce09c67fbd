#!/bin/bash
# Build step (run by Maven in generate-sources): puts the AARs' classes on the class path, links the
# app's resources and assets with the AARs' res/ through Debian's aapt, and tells Robolectric where they are.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] || { echo "needs: apt-get install -y aapt android-framework-res" >&2; exit 1; }

unpack_classes() { # aar dirs -> class dir
  local dest=$2; mkdir -p "$dest"
  for d in "$1"/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$dest" -x 'META-INF/*' 2>/dev/null || true
    done
  done
  return 0
}
for kind in aars test-aars; do
  rm -rf $T/$kind; mkdir -p $T/$kind
  for a in $T/${kind%s}-files/*.aar; do [ -f "$a" ] && unzip -qo "$a" -d "$T/$kind/$(basename "$a" .aar)"; done
done
unpack_classes $T/aars $T/classes
unpack_classes $T/test-aars $T/test-aar-classes

# aapt2-only forms in the AARs' res/ rewritten for aapt 1; each AAR's package gets its own R.
rm -rf $T/aar-res; mkdir -p $T/aar-res
RES_ARGS=(); PACKAGES=()
for d in $T/aars/*/; do
  [ -d "$d/res" ] || continue
  grep -q 'package="android.support' "$d/AndroidManifest.xml" && continue
  name=$(basename "$d"); cp -r "$d/res" "$T/aar-res/$name"
  RES_ARGS+=(-S "$T/aar-res/$name")
  PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
python3 - $T/aar-res <<'PY'
import os, re, sys
for root, _, files in os.walk(sys.argv[1]):
    for f in files:
        if not f.endswith('.xml'): continue
        p = os.path.join(root, f); s = open(p, encoding='utf-8').read(); o = s
        s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<attr\b[^>]*name="android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), s)
        if '/layout' in root: s = re.sub(r'"@id/', '"@+id/', s)
        if s != o: open(p, 'w', encoding='utf-8').write(s)
PY

rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
EXTRA=$(printf '%s\n' "${PACKAGES[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --non-constant-id --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${RES_ARGS[@]}" -I $FRAMEWORK \
  --extra-packages "$EXTRA" -J $T/generated-sources/r -F $T/resources.ap_
# The app's own R is src/main/java/com/velvorix/ai/wssp/R.java, pinned by res/values/public.xml.
rm -f $T/generated-sources/r/com/velvorix/ai/wssp/R.java

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.velvorix.ai.wssp
PROPS
