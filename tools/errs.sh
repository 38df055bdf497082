#!/usr/bin/env bash
# Dev check: compiles every Java file of src/main/java (all, the excluded ones too) and stubs/ with javac
# and writes all errors to target/errs.txt, then counts the missing symbols. Run `mvn -B -q generate-sources` first
# (it unpacks the AARs and makes R). Usage: bash tools/errs.sh [grep-pattern-for-files]
set -u
cd "$(dirname "$0")/.."
[ -s target/cp.txt ] || mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt >/dev/null
cp="target/classes:$(tr ':' '\n' < target/cp.txt | grep -v '\.aar$' | paste -sd:)"
{ find src/main/java stubs -name '*.java' 2>/dev/null
  find target/generated-sources -name '*.java'; } > target/javac-args
rm -rf target/errs-classes; mkdir -p target/errs-classes
javac -proc:none -nowarn -XDshould-stop.ifError=FLOW -Xmaxerrs 100000 -encoding UTF-8 -d target/errs-classes -cp "$cp" @target/javac-args > target/errs.txt 2>&1
echo "errors: $(grep -c ': error:' target/errs.txt)  files with errors: $(grep -oE '^[^:]+\.java:[0-9]+: error' target/errs.txt | cut -d: -f1 | sort -u | wc -l)"
if [ -n "${1:-}" ]; then grep -A3 -E "^[^:]*$1[^:]*\.java:[0-9]+: error" target/errs.txt | head -300; fi
