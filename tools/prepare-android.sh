#!/usr/bin/env bash
# Build step run by Maven (generate-sources): copies the main sources that compile (all but those named in
# tools/excluded-sources.txt), puts each AAR's classes.jar into the class output, and links the app's and the
# AARs' resources with Debian's aapt into R classes and the resource apk that Robolectric loads.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
out=$1
framework=/usr/share/android-framework-res/framework-res.apk

rm -rf "$out/src-main"; mkdir -p "$out/src-main" "$out/classes/com/android/tools"
cp -r "$base/src/main/java/." "$out/src-main/"
if [ "${ALL_SOURCES:-}" != 1 ]; then
  sed -e '/^\s*#/d' -e '/^\s*$/d' "$base/tools/excluded-sources.txt" | while read -r f; do rm -f "$out/src-main/${f#src/main/java/}"; done
fi

packages=()
for aar in "$out"/aars/*.aar; do
  name=$(basename "$aar" .aar); dir="$out/aar/$name"
  if [ ! -f "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out/classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
    [ -d "$dir/res" ] && python3 "$base/tools/fix-aar-res.py" "$dir/res"
    touch "$dir/.unpacked"
  fi
  if [ -d "$dir/res" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

# aapt (v1) takes a layout's @id/ only after its @+id/: the app's resources get the same rewrite as the AARs'.
rm -rf "$out/res-main"; cp -r "$base/src/main/res" "$out/res-main"; python3 "$base/tools/fix-aar-res.py" "$out/res-main"
res_args=(-S "$out/res-main")
for d in "$out"/aar/*/res; do res_args+=(-S "$d"); done
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
rm -rf "$out/generated-sources/r"; mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  "${res_args[@]}" "${assets[@]}" -I "$framework" --custom-package velnomex.hayk.app \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$out/generated-sources/r" -F "$out/resources.ap_"
python3 "$base/tools/add-lstar.py" "$out/generated-sources/r"

cat > "$out/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$out/resources.ap_
android_custom_package=velnomex.hayk.app
PROPS
