#!/usr/bin/env bash
# Unpacks each AAR in $1/aar: its classes.jar and libs/*.jar into $1/classes, its res and
# manifest into $1/aar-res/<name>/ (with the aapt2-only <id name=".."/> rewritten for aapt).
set -euo pipefail
target=$1
rm -rf "$target/aar-res" "$target/aar-tmp"
mkdir -p "$target/classes" "$target/aar-res"
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  tmp="$target/aar-tmp/$name"
  mkdir -p "$tmp"
  unzip -qo "$aar" -d "$tmp"
  for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF'
  done
  mkdir -p "$target/aar-res/$name"
  cp "$tmp/AndroidManifest.xml" "$target/aar-res/$name/"
  if [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ]; then
    cp -r "$tmp/res" "$target/aar-res/$name/res"
    find "$target/aar-res/$name/res" -name '*.xml' -path '*/values*' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
  fi
done
rm -rf "$target/aar-tmp"
