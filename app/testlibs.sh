#!/bin/bash
# androidx.test's monitor and espresso-idling-resource come to Robolectric as AARs, which Maven
# keeps off the class path: their classes.jar go to target/test-libs for surefire.
set -e
T="$1"; mkdir -p "$T/test-libs"
for aar in "$T"/test-aars/*.aar; do
  unzip -q -o -p "$aar" classes.jar > "$T/test-libs/$(basename "$aar" .aar).jar"
done
