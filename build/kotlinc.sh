#!/usr/bin/env bash
# Runs the Kotlin compiler of the build (2.2.21, Compose and parcelize plugins) outside Maven:
#   build/kotlinc.sh OUTDIR FILE_OR_@ARGFILE...
# The class path is the build's (target/classpath.txt, written by build/classpath.sh) plus target/classes.
set -e
here=$(cd "$(dirname "$0")/.." && pwd)
m2=${M2:-$HOME/.m2/repository}
kv=2.2.21
k=$m2/org/jetbrains/kotlin
ccp=$k/kotlin-compiler-embeddable/$kv/kotlin-compiler-embeddable-$kv.jar:$k/kotlin-stdlib/$kv/kotlin-stdlib-$kv.jar:$k/kotlin-script-runtime/$kv/kotlin-script-runtime-$kv.jar:$k/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$k/kotlin-daemon-embeddable/$kv/kotlin-daemon-embeddable-$kv.jar:$m2/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar:$m2/org/jetbrains/annotations/13.0/annotations-13.0.jar
out=$1; shift
java -Xmx${KOTLINC_XMX:-10g} -Xss8m -cp "$ccp" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -cp "$(cat $here/target/classpath.txt):${EXTRA_CP:-$here/target/classes}" -d "$out" -jvm-target 17 -no-stdlib -no-reflect \
  -Xplugin=$k/kotlin-compose-compiler-plugin-embeddable/$kv/kotlin-compose-compiler-plugin-embeddable-$kv.jar \
  -Xplugin=$k/kotlin-parcelize-compiler/$kv/kotlin-parcelize-compiler-$kv.jar \
  -Xnullability-annotations=@android.annotation:ignore -Xskip-prerelease-check -Xfriend-paths=$here/target/classes -nowarn "$@"
