set -e
mvn -q dependency:build-classpath -Dmdep.outputFile=target/classpath
cd target
for a in $(tr : '\n' < classpath | grep aar$); do
  unzip -qo $a classes.jar -d aar
  unzip -qo aar/classes.jar -d classes
done
aapt package -f -m -M ../src/main/AndroidManifest.xml -S ../src/main/res -I /usr/share/android-framework-res/framework-res.apk -J classes -F app.ap_
javac -d classes classes/com/lorsalia/nm/carsharing/R.java
cd ..
mvn -B test
