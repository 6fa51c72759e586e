# Compiles the app's resources and the AARs' with Debian's aapt into R.java and
# target/resources.ap_, and puts the AARs' classes on the class path.
set -eu
cd "$(dirname "$0")"
S= P=
for a in target/aar/*.aar; do
  d=${a%.aar}
  rm -rf "$d" && unzip -qo "$a" -d "$d"
  unzip -qo "$d/classes.jar" -d target/classes
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    S="$S -S $d/res"
    P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
  fi
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r --extra-packages "${P#:}" -F target/resources.ap_
