#!/usr/bin/env bash
# Stand-in for the restaurant's server: makes its TLS material with keytool, once (skips if present).
#   tls/server.p12     PKCS12 key store read by stubs.backend.BackendServer
#   tls/truststore.jks JKS trust store for the client JVM (-Djavax.net.ssl.trustStore=...)
#   tls/server.crt     the self-signed certificate (PEM), e.g. for curl --cacert
# The certificate's SubjectAltName lists every host that stubs/hosts points at 127.0.0.1.
set -euo pipefail
DIR="$(cd "$(dirname "$0")" && pwd)/tls"
PASS=changeit
SAN="dns:gateway.example,dns:www.google.com,dns:chat.example,dns:backend.example,dns:play.google.com"

if [ -f "$DIR/server.p12" ] && [ -f "$DIR/truststore.jks" ]; then
    echo "TLS material already in $DIR"
    exit 0
fi
rm -rf "$DIR"
mkdir -p "$DIR"
keytool -genkeypair -noprompt -alias stub -keyalg RSA -keysize 2048 -validity 3650 \
    -dname "CN=gateway.example, O=stand-in" -ext "SAN=$SAN" \
    -keystore "$DIR/server.p12" -storetype PKCS12 -storepass "$PASS" -keypass "$PASS"
keytool -exportcert -noprompt -rfc -alias stub -keystore "$DIR/server.p12" -storetype PKCS12 \
    -storepass "$PASS" -file "$DIR/server.crt"
keytool -importcert -noprompt -alias stub -file "$DIR/server.crt" \
    -keystore "$DIR/truststore.jks" -storetype JKS -storepass "$PASS"
echo "TLS material written to $DIR"
