#!/usr/bin/env bash
set -e
rm -rf target plugins
javac --release 17 -d target/stubs $(find stubs -name '*.java')
javac --release 17 -cp target/stubs -d target/classes $(find src/main/java -name '*.java')
jar cf target/JairoTime.jar -C target/classes . -C src/main/resources .
start="java -cp target/stubs:target/JairoTime.jar org.bukkit.Server"
passed=0 failed=0
check()
{
	if [[ $1 == "$2" ]]; then ((++passed)); else ((++failed)); echo "FAIL: got '$1', not '$2'"; fi
}
check "$($start <<< $'tick 1\nrain\nclear')" $'world time 6000\nrain is cancelled\nclear goes through'
check "$(cat plugins/JairoTime/config.yml)" "removeweather: true"
echo "removeweather: false" > plugins/JairoTime/config.yml
check "$($start <<< $'tick 20\nrain')" $'world time 6000\nrain goes through'
check "$(cat plugins/JairoTime/config.yml)" "removeweather: false"
echo "$passed passed, $failed failed"
((failed == 0))
