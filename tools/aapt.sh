#!/usr/bin/env bash
# Resource step of the Maven build (generate-sources): Maven puts no AAR on a class path, so this
# unpacks each AAR's classes into target/classes (androidx.test:monitor's into target/test-classes),
# links the app's and the AARs' resources with Debian's aapt into target/resources.ap_, writes an
# R class for every library package, and points Robolectric at the result.
# The app's own R stays the hand-kept src/main/java/com/raldara/lxhmyys/R.java (pinned by public.xml).
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t=$base/target
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/aar" "$t/aapt-gen" "$t/generated-sources/aapt"
mkdir -p "$t/aar" "$t/aapt-gen" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/aapt"
res=() pkgs=()
for aar in "$t"/aars/*.aar "$t"/test-aars/*.aar; do
  d=$t/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  # android:lStar (API 31) is not in the API 29 framework that Debian's aapt links against
  if [ -f "$d/res/values/values.xml" ]; then sed -i '/name="android:lStar"/d' "$d/res/values/values.xml"; fi
  out=$t/classes
  case "$aar" in "$t"/test-aars/*) out=$t/test-classes ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$out" && rm -rf "$out/META-INF"; fi
  done
  if [ "$out" = "$t/classes" ] && [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -I "$fw" -J "$t/aapt-gen" -F "$t/resources.ap_"
rm "$t/aapt-gen/com/raldara/lxhmyys/R.java"
# androidx.core reads android:lStar's index; point it at its own lStar attribute of the same meaning
sed -i 's/^\(\s*public static \(final \)\?int ColorStateListItem_lStar\s*=\s*\([0-9]*\);\)/\1\n        public static final int ColorStateListItem_android_lStar = \3;/' \
  "$t/aapt-gen/androidx/core/R.java"
cp -r "$t/aapt-gen/." "$t/generated-sources/aapt/"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.raldara.lxhmyys
PROPS
