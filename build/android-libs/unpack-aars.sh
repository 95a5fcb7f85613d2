#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to TARGET/aar-files: its classes.jar and libs/*.jar go into
# TARGET/classes (this module's output, so they reach the class path); its res folder, manifest and
# assets stay under TARGET/aars/<name>/ for aapt.
set -euo pipefail
target=$1
[ -f "$target/aars/.done" ] && [ "$target/aars/.done" -nt "$target/aar-files" ] && exit 0
rm -rf "$target/aars"; mkdir -p "$target/aars" "$target/classes"
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aars/$name"
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 'assets/*' 2>/dev/null || true
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$target/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*'
  done
  rm -f "$dir"/classes.jar; rm -rf "$dir"/libs
done
touch "$target/aars/.done"
