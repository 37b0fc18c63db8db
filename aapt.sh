#!/usr/bin/env bash
# Build step (Maven runs it in generate-sources): unpacks each AAR that Maven copied into
# target/aars, puts its classes.jar into target/classes, where javac and surefire see it, and has
# Debian's aapt make R and target/resources.ap_ from the app's res and each AAR's res.
set -euo pipefail
cd "$(dirname "$0")"
mkdir -p target/classes target/generated-sources/r
res=() packages=()
for file in target/aars/*.aar; do
    aar=${file%.aar}
    mkdir -p "$aar" && (cd "$aar" && jar xf "../$(basename "$file")")
    if [ -d "$aar/res" ]; then res+=(-S "$aar/res"); fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
    if [ -f "$aar/classes.jar" ]; then (cd target/classes && jar xf "../../$aar/classes.jar"); fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
    -F target/resources.ap_ --extra-packages "$(IFS=:; echo "${packages[*]}")"
