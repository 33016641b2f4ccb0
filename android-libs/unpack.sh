#!/bin/bash
# Unpacks each AAR in $1/aars: classes.jar (and libs/*.jar) into $1/classes, res/ into
# $1/res/<aar> with the rewrites aapt v1 needs, and lists in $1/extra-packages.txt the package of
# each AAR whose R.txt is not empty.
set -e
T="$1"
rm -rf "$T/res" "$T/aar-tmp"; mkdir -p "$T/classes" "$T/res" "$T/aar-tmp"
: > "$T/extra-packages.txt"
for aar in "$T"/aars/*.aar; do
  n=$(basename "$aar" .aar)
  d="$T/aar-tmp/$n"; mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes" -x "META-INF/*.SF" "META-INF/*.RSA" "META-INF/*.DSA" > /dev/null 2>&1 || true
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$T/res/$n"
    find "$T/res/$n" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr) format="[^"]*" (name="android:[^"]*")#\1 \2#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' {} +
    find "$T/res/$n" -name '*.xml' -path '*/layout*' -exec sed -i -e 's#="@id/#="@+id/#g' {} +
  fi
  if [ -s "$d/R.txt" ]; then
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1 >> "$T/extra-packages.txt"
  fi
done
