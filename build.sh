#!/bin/sh
# Builds target/ChatWatch.jar, the plugin, and target/bukkit.jar, the stand-in server.
set -e
cd "$(dirname "$0")"
mvn -q dependency:copy -Dartifact=org.bspfsystems:yamlconfiguration:1.3.3 -DoutputDirectory=target
javac -d target/stubs -cp 'target/*' $(find stubs -name '*.java')
javac -encoding UTF-8 -d target/classes -cp 'target/*:target/stubs' src/main/java/de/teldanix/noswear/main.java
jar cf target/ChatWatch.jar -C target/classes . -C src/main/resources .
jar cf target/bukkit.jar -C target/stubs .
