#!/bin/bash
# Links the app's resources with every AAR's (unpacked by android-libs) against Debian's
# framework-res: R.java for com.dev.gomatka, the AAR packages, gomatka.two.gowebs.in and
# com.paytm.pgsdk (one resource set), and target/resources.ap_ for Robolectric.
set -e
APP="$1"; LIBS="$2"; T="$3"
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
res=()
for d in "$LIBS"/res/*/; do res+=(-S "$d"); done
extra=$(cat "$LIBS/extra-packages.txt" | tr '\n' ':')gomatka.two.gowebs.in:com.paytm.pgsdk
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$APP/src/main/AndroidManifest.xml" --custom-package com.dev.gomatka \
  -S "$APP/src/main/res" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -J "$T/generated-sources/r" -F "$T/resources.ap_"
