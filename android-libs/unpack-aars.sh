#!/bin/sh
# Unpack every AAR copied to $1/aar-files into $1/aars/<artifact>-<version>/ (res/, AndroidManifest.xml, R.txt
# stay there for aapt) and merge its classes.jar + libs/*.jar into $1/classes (this module's jar).
set -eu
T="$1"
rm -rf "$T/aars" "$T/classes"
mkdir -p "$T/aars" "$T/classes"
for f in "$T"/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  mkdir -p "$T/aars/$n"
  unzip -q -o "$f" -d "$T/aars/$n"
  # aapt v1 + Android 10 framework-res: drop resource dirs for API 30+ (they name android: attrs/colors that API 29 lacks)
  for q in "$T/aars/$n"/res/*-v[3-9][0-9]; do [ -d "$q" ] && rm -rf "$q"; done
  # aapt v1 (Android 10) fixes: <id name=x/> is aapt2-only syntax; format= on an android: attr counts as a redefinition;
  # android:lStar (API 31) is unknown to the Android 10 framework
  for v in "$T/aars/$n"/res/values*/*.xml; do
    [ -f "$v" ] || continue
    sed -i -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
           -e 's#<attr format="[^"]*" name="android:\([^"]*\)"#<attr name="android:\1"#g' \
           -e 's#<attr name="android:\([^"]*\)" format="[^"]*"#<attr name="android:\1"#g' \
           -e '/<attr name="android:lStar"\/>/d' \
           -e 's#<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' "$v"
  done
  for j in "$T/aars/$n/classes.jar" "$T/aars/$n"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$T/classes"; fi
  done
done
rm -f "$T/classes/META-INF/MANIFEST.MF" "$T"/classes/META-INF/*.SF "$T"/classes/META-INF/*.RSA "$T"/classes/META-INF/*.DSA
echo "unpack-aars: $(ls "$T/aars" | wc -l) AARs unpacked"
