#!/usr/bin/env bash
# Called by Maven (generate-sources): puts the AARs' classes on the class path, links the app's
# resources and assets (the tests' assets beside them) with Debian's aapt into R and a resources apk,
# and writes Robolectric's config.
set -euo pipefail
cd "$(dirname "$0")"
target=target
aars=$target/aars
mkdir -p $target/classes $target/test-classes/com/android/tools $target/generated-sources/r $target/aar-res
res_args=()
packages=()
for aar in $(find $aars -name '*.aar' | sort); do
    name=$(basename "$aar" .aar)
    out=$target/aar-res/$name
    rm -rf "$out" && mkdir -p "$out" && unzip -qo "$aar" -d "$out"
    classes=$target/classes
    case "$aar" in */androidx/test/*) classes=$target/test-classes ;; esac
    for jar in "$out"/classes.jar "$out"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
    done
    [ -d "$out/res" ] && res_args+=(-S "$out/res")
    if [ -f "$out/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -n 1)")
    fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
    -S src/main/res "${res_args[@]}" -A src/main/assets -A src/test/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$extra" -J $target/generated-sources/r -F $target/resources.ap_
root=$(pwd)
cat > $target/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/$target/resources.ap_
android_custom_package=com.zenvitra.wallpapersspr.hightqu
EOF
