#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars onto the class path
# (target/classes), links the app's and the AARs' resources with Debian's aapt into R classes
# and target/resources.ap_, and tells Robolectric where they are (test_config.properties).
set -euo pipefail
T=$PWD/target
A=$T/aars
mkdir -p "$T/classes" "$T/generated-sources/r"
res=(-S src/main/res)
pkgs=()
for f in "$A"/*.aar; do
  d=${f%.aar}
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
    # aapt v1 reads no <id name="x"/> shorthand, nor a format given again to a framework attribute
    for v in "$d"/res/values*/*.xml; do
      [ -f "$v" ] && sed -i -e 's#<id name=\([^/]*\)/>#<item type="id" name=\1/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' "$v"
    done
    touch "$d/.done"
  fi
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && pkgs+=("$p")
done
# SmartRefreshLayout is published against the old support library: rename its references to AndroidX
M=${MAVEN_REPO:-$HOME/.m2/repository}/org/ow2/asm
ASM="$M/asm/9.11.1/asm-9.11.1.jar:$M/asm-commons/9.11.1/asm-commons-9.11.1.jar"
# (and so is ARouter's API)
for d in "$T/classes/com/scwang" "$T/classes/com/alibaba/android/arouter"; do
  if [ -d "$d" ] && [ ! -f "$d/.jetified" ]; then
    java -cp "$ASM" build-support/Jetify.java "$d"
    touch "$d/.jetified"
  fi
done
# so is arouter-compiler (the annotation processor, copied to target/processor), which looks up
# the support library's Fragment: renamed likewise, as Android's build does for processors
P=$T/processor/arouter-compiler
if [ ! -f "$P/.jetified" ]; then
  rm -rf "$P"; unzip -qo "$P.jar" -d "$P"
  java -cp "$ASM" build-support/Jetify.java "$P"
  touch "$P/.jetified"
fi
# project packages that import an R of their own
pkgs+=(com.brameza.mobilegroup app.shared.core.selectschool com.brameza.mobilegroup.othermodule app.mobile.core.resource com.brameza.mobilegroup.huixinyixiaowebview app.modules.run app.lib.core.nameplate app.mobile.core.home app.paymentcode com.brameza.mobilegroup.main_message app.lib.core.searchbar app.main.core.res com.brameza.mobilegroup.paymentcode app.res.ids)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" --extra-packages "$extra" -F "$T/resources.ap_"
mkdir -p "$T/classes/com/android/tools"
pkg=$(grep -o 'package="[^"]*"' src/main/AndroidManifest.xml | head -1 | cut -d'"' -f2)
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$pkg
PROPS
