#!/bin/bash
# Builds target/app.apk from src/main/res, the npm assets that R names and a public.xml with R's ids.
# Usage: res.sh ANDROID_ALL_JAR MONITOR_AAR (the build passes both).
set -e
R=src/main/java/com/prirevel/kyc/R.java
[ -d node_modules ] || npm ci
rm -rf target/res && mkdir -p target && cp -r src/main/res target/res
for f in $(find node_modules/expo-router/assets node_modules/@expo/vector-icons/build/vendor/react-native-vector-icons/Fonts node_modules/@expo-google-fonts/material-symbols/400Regular -type f); do
  n=$(echo "${f%.*}" | tr A-Z/ a-z_ | tr -cd a-z0-9_)
  case $f in *.ttf) d=raw ;; *) d=drawable ;; esac
  grep -q " $n = " $R && cp $f target/res/$d/$n.${f##*.}
done
awk '/class/ { t = $5 } / int / { n = $4; if (t == "style") gsub("_", ".", n); sub(";", "", $6)
  printf "<public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", t, n, $6 }
  BEGIN { print "<resources>" } END { print "</resources>" }' $R > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I "$1" -F target/app.apk
cd target && jar xf "$2" classes.jar
