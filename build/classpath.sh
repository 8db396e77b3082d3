#!/usr/bin/env bash
# Writes target/classpath.txt, the library jars of the build (the class path of build/kotlinc.sh, build/kcheck.sh and
# build/exclusions.py); the AARs' classes are in target/classes after `mvn generate-sources`.
set -e
cd "$(dirname "$0")/.."
mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/classpath.all
tr ':' '\n' < target/classpath.all | grep '\.jar$' | paste -sd: > target/classpath.txt
