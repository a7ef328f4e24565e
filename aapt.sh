#!/usr/bin/env bash
# Build step (run by Maven): puts the classes of the AARs in target/aar into target/classes, and
# compiles the app's resources, then theirs, with aapt into target/r (R.java) and target/app.ap_.
set -e
cd target
mkdir -p classes r
res=(-S ../src/main/res) pkgs=
for a in aar/*.aar; do
  d=${a%.aar}
  rm -rf "$d" && unzip -qo "$a" -d "$d"
  [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d classes
  [ ! -d "$d/res" ] || res+=(-S "$d/res")
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
done
aapt package -f -m --auto-add-overlay --extra-packages "${pkgs#:}" -M ../src/main/AndroidManifest.xml \
  "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk -J r -F app.ap_
