#!/bin/sh
# Compile app + library resources with Debian's aapt (v1) against the Android 10 framework-res.apk.
# usage: aapt.sh <app module dir> <android-libs target dir> <output dir>
# Output: <out>/r-java (R.java for the app package + every library package whose AAR has a non-empty R.txt),
#         <out>/resources.ap_ (binary resources for Robolectric), <out>/test-config/com/android/tools/test_config.properties
set -eu
APP=$(cd "$1" && pwd); LIBS=$(cd "$2" && pwd); OUT=$3
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install -y android-framework-res" >&2; exit 1; }
mkdir -p "$OUT"; OUT=$(cd "$OUT" && pwd)
rm -rf "$OUT/r-java" "$OUT/assets"; mkdir -p "$OUT/r-java" "$OUT/assets" "$OUT/test-config/com/android/tools"
RES="-S $APP/src/main/res"
PKGS=""
for d in "$LIBS"/aars/*; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES="$RES -S $d/res"; fi
  if [ -d "$d/assets" ]; then cp -R "$d/assets/." "$OUT/assets/"; fi
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    # the project keeps androidx/cardview/R.java as source, with ids pinned in res/values/public.xml
    case ":$PKGS:" in *":$p:"*|*":androidx.cardview:"*) ;; *) [ "$p" = androidx.cardview ] || PKGS="$PKGS${PKGS:+:}$p";; esac
  fi
done
# aapt v1 wants every @id/x declared before use (aapt2 did not): declare all ids the libraries use
mkdir -p "$OUT/lib-ids/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  for d in "$LIBS"/aars/*; do [ -d "$d/res" ] && grep -rhoE '@\+?id/[A-Za-z0-9_]+' "$d/res" || true; done \
    | sed 's#.*id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$OUT/lib-ids/values/lib_ids.xml"
RES="$RES -S $OUT/lib-ids"
if [ -d "$APP/src/main/assets" ]; then cp -R "$APP/src/main/assets/." "$OUT/assets/"; fi
# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay --no-version-vectors \
  --min-sdk-version 21 --target-sdk-version 29 \
  -M "$APP/src/main/AndroidManifest.xml" $RES -A "$OUT/assets" \
  -I "$FW" -J "$OUT/r-java" --extra-packages "$PKGS" \
  -F "$OUT/resources.ap_"
# Robolectric 4.18.1 (DefaultManifestFactory) reads exactly these three keys; assets travel inside the apk (-A)
cat > "$OUT/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$APP/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$APP/src/main/AndroidManifest.xml" | head -n 1)
PROPS
echo "aapt: $(find "$OUT/r-java" -name R.java | wc -l) R.java files, $(echo "$RES" | grep -o -- '-S' | wc -l) res dirs"
