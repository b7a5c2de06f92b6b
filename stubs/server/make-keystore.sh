#!/bin/sh
# Stand-in for the app's backend: makes its TLS certificate (target/standin/server.p12) and a trust store holding it
# (target/standin/trust.p12), both PKCS12 with password changeit, for every host name in stubs/server/hosts.
set -e
cd "$(dirname "$0")/../.."
out=target/standin
mkdir -p "$out"
rm -f "$out/server.p12" "$out/trust.p12" "$out/server.cer"
san=$(grep -v '^#' stubs/server/hosts | tr -s ' \t' '\n' | grep -v '^127\.' | grep . | sed 's/^/dns:/' | paste -sd, -)
keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=api.eventhost.example, O=Stand-in" \
  -ext "san=$san,ip:127.0.0.1" -keystore "$out/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit -noprompt
keytool -exportcert -alias standin -keystore "$out/server.p12" -storetype PKCS12 -storepass changeit -rfc -file "$out/server.cer"
keytool -importcert -alias standin -file "$out/server.cer" -keystore "$out/trust.p12" -storetype PKCS12 -storepass changeit -noprompt
