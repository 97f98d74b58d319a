#!/bin/bash
# Starts the Schedulazione processi application (Eclipse e4 on Equinox) from the folder that
# `mvn package` assembles in runtime/target/app, on the stand-in MariaDB of stubs/mariadb.sh.
# Extra arguments pass through: -Dkey=value ones go to the JVM, after the defaults below (so they
# override them), the others (e.g. -console) to the framework.
# The workspace (instance area) is $PELLADEX_WORKSPACE, or target/app/workspace.
APP="$(cd "$(dirname "$0")" && pwd)/target/app"
WORKSPACE="${PELLADEX_WORKSPACE:-$APP/workspace}"

jvm_args=()
app_args=()
for arg in "$@"; do
	case "$arg" in
		-D*) jvm_args+=("$arg") ;;
		*) app_args+=("$arg") ;;
	esac
done

cd "$APP" || exit 1
exec java -Dosgi.noShutdown=false -Dosgi.framework.activeThreadType=daemon \
	-Dcom.pelladex.common.db.DB2.url=jdbc:mariadb://127.0.0.1:3407/PELLADEX \
	-Dcom.pelladex.common.db.DB2.user=pelladex \
	-Dcom.pelladex.common.db.DB2.password=pelladex \
	-Dcom.pelladex.common.db.DB2.driver=org.mariadb.jdbc.Driver \
	-Dcom.pelladex.common.db.DB2.ddl-generation=create-tables \
	"${jvm_args[@]}" \
	-jar org.eclipse.osgi.jar -configuration "file:$APP/configuration/" -data "$WORKSPACE" \
	-clearPersistedState -consoleLog "${app_args[@]}"
