#!/bin/bash
# Does the Android build's part that Maven can't: unpacks the AARs that pom.xml copied to
# target/aars, puts their classes on the class paths, and has Debian's aapt make R (for the app and
# every library package) and the resource apk that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# unpack KIND DEST: unzips each AAR of target/aars/KIND and its jars into DEST. A stamp file marks
# an AAR as done, so a rerun or a half-finished earlier run does not trip over a partial folder.
unpack() {
    mkdir -p "$2"
    for aar in "$T/aars/$1"/*.aar; do
        [ -e "$aar" ] || continue
        name=$(basename "$aar" .aar)
        dir="$T/aar/$name"
        if [ ! -f "$dir.stamp" ]; then
            rm -rf "$dir"
            unzip -q -o "$aar" -d "$dir"
            touch "$dir.stamp"
        fi
        if [ ! -f "$2/.$name.stamp" ]; then
            for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
                [ -e "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/*'
            done
            touch "$2/.$name.stamp"
        fi
    done
}

mkdir -p "$T/aar"
unpack main "$T/classes"
unpack test "$T/test-aar-classes"

res=(-S src/main/res)
packages=()
for aar in "$T/aars/main"/*.aar; do
    dir="$T/aar/$(basename "$aar" .aar)"
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res+=(-S "$dir/res")
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done

mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -I "$FRAMEWORK" \
    -J "$T/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -F "$T/resources.ap_"
