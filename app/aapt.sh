#!/usr/bin/env bash
# Makes every R class (the app's, its modules' and each library's) and the resource package
# that Robolectric loads, in one aapt run: aapt.sh <src/main> <aar-res dir> <R java dir> <.ap_ file>
set -euo pipefail
main=$1 aars=$2 gen=$3 apk=$4
packages=com.velrotor.reader.base:com.velrotor.reader.audio.universe
res=()
for dir in "$aars"/*/; do
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  packages="$packages:$pkg"
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
done
mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -M "$main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -S "$main/res" "${res[@]}" \
  -J "$gen" --extra-packages "$packages" -F "$apk"
