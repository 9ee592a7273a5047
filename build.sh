#!/bin/sh -e
# Links the resources under R.java's ids, then builds and tests.
mvn -q dependency:resolve
mkdir -p target/test-classes
awk '/class/{t=$5}/0x7f/{print "com.lorbelix.geography22363:"t"/"$4" = "substr($6,1,10)}' src/main/java/com/lorbelix/geography22363/R.java >target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I ~/.m2/repository/org/robolectric/android-all/14-*/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/app.ap_ target/res.zip
unzip -p ~/.m2/repository/androidx/test/monitor/1.8.0/*.aar classes.jar | (cd target/test-classes && jar x)
mvn test
