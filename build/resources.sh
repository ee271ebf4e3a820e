#!/usr/bin/env bash
# The build's resource step (run by Maven in generate-sources): unpacks the libraries' AARs, puts
# their classes into target/classes, pins R.java's numbers through a generated public.xml, runs
# Debian's aapt over the app's and the libraries' res, writes one R class per library package and
# the resource package target/app.apk that Robolectric reads (test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
X=$T/aar-x
rm -rf "$X" "$T/generated-sources/r" "$T/r-raw" "$T/res-gen"
mkdir -p "$X" "$T/generated-sources/r" "$T/r-raw" "$T/res-gen/values" "$T/classes" "$T/test-classes"
dirs=()
pkgs=()
for aar in "$T"/aar/*.aar; do
  d=$X/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
  if [ -d "$d/res" ]; then
    # aapt 1 does not know the <id name="x"/> shorthand
    find "$d/res" -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    dirs+=(-S "$d/res")
  fi
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
# the test libraries' AARs (Robolectric's androidx.test) give only their classes, to the tests
for aar in "$T"/aar-test/*.aar; do
  [ -f "$T/aar/$(basename "$aar")" ] && continue
  d=$X/test-$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  unzip -qo "$d/classes.jar" -d "$T/test-classes"
done
python3 build/public.py > "$T/res-gen/values/public.xml"
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml \
  -S src/main/res -S "$T/res-gen" "${dirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/r-raw" -F "$T/app.apk"
raw=$(find "$T/r-raw" -name R.java)
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  case "$p" in androidx.cardview|androidx.lifecycle.viewmodel.ktx|cn.pelrolio.core) continue ;; esac
  out=$T/generated-sources/r/${p//.//}
  mkdir -p "$out"
  sed "1,/^package /s/^package .*;/package $p;/" "$raw" > "$out/R.java"
done
