#!/usr/bin/env bash
# Unpacks the AAR dependencies (copied to <build dir>/aars by Maven) and links all resources with aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}; rm -rf $T/aar $T/gen-r; mkdir -p $T/aar $T/classes $T/gen-r
res=(); pkgs=()
for f in $T/aars/*.aar; do
  n=$(basename "$f" .aar); d=$T/aar/$n; mkdir -p "$d"
  unzip -qo "$f" -d "$d" 'classes.jar' 'libs/*' 'R.txt' 'AndroidManifest.xml' 'res/*' 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 2>/dev/null || true; done
  if [ -d "$d/res" ]; then
    # aapt 1 knows ids only as <item type="id">, and not the API-30+ attributes; the AARs are written for aapt 2.
    find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -e 's|<id name=|<item type="id" name=|g' -e '/<attr name="android:lStar"/d' {} +
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"); fi
done
# The R of the Stream Compose stand-in (stubs/stream): its strings are in src/main/res.
pkgs+=(io.getstream.chat.android.compose)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml $([ -d src/main/res ] && echo -S src/main/res) "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" -J $T/gen-r -F $T/resources.ap_
# The app's own R classes are checked in with their numbers (public.xml pins them): aapt's copy is not compiled.
rm -f $T/gen-r/com/evsara/golfapp/R.java
