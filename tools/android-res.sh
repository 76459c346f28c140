#!/usr/bin/env bash
# Android build step for plain Maven (run by exec-maven-plugin in generate-sources).
#  1. unzips the AARs that maven-dependency-plugin copied to target/aar-files/{main,test} into
#     target/aar/{main,test}/<name>/ and puts their classes on the class path
#     (main AARs -> target/classes, test-only AARs -> target/test-classes)
#  2. compiles src/main/res + the res/ of every AAR with Debian's aapt2 (package aapt, Android 10):
#     R.java for the app package, for every extra app package and for every AAR package that has an R,
#     and the resource apk that Robolectric's binary resources mode loads
#  3. writes com/android/tools/test_config.properties for Robolectric
# Usage: android-res.sh <basedir> <build-dir> <app-package> [extra-app-packages, colon separated]
set -euo pipefail
basedir=$1 build=$2 app_pkg=$3 app_extra=${4:-}
aapt2=${AAPT2:-aapt2}
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
if ! command -v "$aapt2" >/dev/null || [ ! -f "$framework" ]; then
  echo "android-res.sh: needs Debian's aapt2 and framework-res.apk: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi

unpack_aars() { # $1: main|test, $2: class folder
  local file aar jar
  rm -rf "$build/aar/$1"
  mkdir -p "$2" "$build/aar/$1"
  for file in "$build/aar-files/$1"/*.aar; do
    [ -f "$file" ] || continue
    aar=$build/aar/$1/$(basename "$file" .aar)/
    mkdir -p "$aar" && unzip -qo "$file" -d "$aar"
    for jar in "${aar}classes.jar" "${aar}"libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
    done
  done
  # a hand-over folder only: emptied so that an AAR dropped or bumped in the pom leaves nothing behind
  rm -rf "$build/aar-files/$1"
}
unpack_aars main "$build/classes"
unpack_aars test "$build/test-classes"

# Resources: aapt2 (same Debian package as aapt). Libraries first, the app last: with -R the last one wins.
out=$build/android
rm -rf "$out/flat" && mkdir -p "$out/flat" "$build/generated-sources/r"
link_args=()
pkgs=$app_extra
for aar in "$build"/aar/main/*/; do
  name=$(basename "$aar")
  if [ -d "${aar}res" ]; then
    "$aapt2" compile --dir "${aar}res" -o "$out/flat/$name.flata"
    link_args+=(-R "$out/flat/$name.flata")
  fi
  if [ -s "${aar}R.txt" ]; then   # this AAR's classes use <its package>.R
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${aar}AndroidManifest.xml" | head -n1)
    pkgs=${pkgs:+$pkgs:}$pkg
  fi
done
"$aapt2" compile --dir "$basedir/src/main/res" -o "$out/flat/app.flata"
link_args+=(-R "$out/flat/app.flata")
[ -d "$basedir/src/main/assets" ] && link_args+=(-A "$basedir/src/main/assets")

"$aapt2" link --auto-add-overlay \
  -I "$framework" \
  --manifest "$basedir/src/main/AndroidManifest.xml" \
  "${link_args[@]}" \
  --custom-package "$app_pkg" ${pkgs:+--extra-packages "$pkgs"} \
  --java "$build/generated-sources/r" \
  -o "$out/resources.apk"

mkdir -p "$build/test-classes/com/android/tools"
cat > "$build/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$basedir/src/main/AndroidManifest.xml
android_resource_apk=$build/android/resources.apk
android_custom_package=$app_pkg
PROPS
