# Unpacks the .aar dependencies, makes R and the resources, and tells Robolectric where they are.
set -e
cd target
mkdir -p gen classes/com/android/tools
for a in aar/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d classes
  [ ! -d $d/res ] || res="$res -S $d/res"
done
# This aapt rejects <id name=.../>
sed -i 's/<id name=/<item type="id" name=/g' aar/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -J gen -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  --extra-packages androidx.fragment:androidx.core:androidx.activity:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.savedstate \
  -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk -F resources.ap_
javac -d classes $(find gen -name R.java)
cat >classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/resources.ap_
android_merged_manifest=$PWD/../src/main/AndroidManifest.xml
android_custom_package=com.tanx.jnscy
EOF
