#!/usr/bin/env bash
# Maven puts no AAR on a class path: this unpacks the AARs' classes into target/classes,
# makes R and the resource package (target/app.apk) with aapt, then runs Maven with the given goals.
set -e
d=target/aar
mvn -q dependency:copy-dependencies -DincludeTypes=aar -Dmdep.prependGroupId=true -DoutputDirectory=$d
mkdir -p target/classes target/gen
res=() pk=()
for a in $d/*.aar; do
  x=${a%.aar}
  unzip -qo $a -d $x
  unzip -qo $x/classes.jar -d target/classes
  [ -d $x/res ] && res+=(-S $x/res)
  pk+=($(grep -o 'package="[^"]*"' $x/AndroidManifest.xml | cut -d'"' -f2))
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/gen -F target/app.apk \
  --extra-packages $(IFS=:; echo "${pk[*]}")
javac -nowarn -d target/classes $(find target/gen -name '*.java')
mvn -q "$@"
