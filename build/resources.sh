#!/usr/bin/env bash
# Unpacks the resolved aars (classes into target/classes, res/ for aapt), then makes R for the app
# and every library package and the resource APK for Robolectric with one aapt call.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/aars; classes=target/classes
mkdir -p "$out" "$classes" target/r-src
res_args=(-S src/main/res); packages=()
for aar in $(tr ':' ' ' < target/aars.txt); do
  dir="$out/$(basename "$aar" .aar)"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
    done
    # aapt v1 rejects <id name="..."/> in values.
    [ -d "$dir/res" ] && find "$dir/res" -name '*.xml' -path '*values*' \
      -exec sed -i 's|<id name=\("[^"]*"\)\s*/>|<item type="id" name=\1/>|g' {} +
  fi
  if [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); fi
  if [ -f "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/r-src -F target/app.ap_ \
  ${extra:+--extra-packages "$extra"}
javac -nowarn -d "$classes" $(find target/r-src -name '*.java')
