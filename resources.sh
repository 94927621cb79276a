#!/usr/bin/env bash
# Run by the build in target/: unpacks the AARs (their classes into classes/), makes R and the
# resources apk with aapt, and tells Robolectric where they are. Arguments: project dir, framework-res.apk.
set -e
base=$1
mkdir -p classes generated-sources/r test-classes/com/android/tools
res=''; pkgs=''
for a in aars/*.aar; do
  n=$(basename "$a" .aar); rm -rf "aar/$n"; mkdir -p "aar/$n"; unzip -qo "$a" -d "aar/$n"
  for j in "aar/$n/classes.jar" "aar/$n"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d classes; fi
  done
done
for d in $(ls -d aar/*/res | LC_ALL=C sort); do
  if [ -n "$(ls -A "$d")" ]; then
    res="$res -S $d"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/../AndroidManifest.xml" | head -1)"
  fi
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" $res \
  -A "$base/src/main/assets" -I "$2" --extra-packages "${pkgs#:}" -J generated-sources/r -F resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_custom_package=com.prideno\n' \
  "$PWD/resources.ap_" "$base/src/main/AndroidManifest.xml" "$base/src/main/assets" \
  > test-classes/com/android/tools/test_config.properties
