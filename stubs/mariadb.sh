#!/usr/bin/env bash
# Stand-in for the company DB2 server: starts a private MariaDB server on 127.0.0.1 with the
# databases PELLADEX and PELLADEX_TEST (for the tests; user pelladex, password pelladex) and loads
# op001b.sql, the stand-in for the host print program. The tables come from the entity mappings
# (EclipseLink DDL generation).
#   bash stubs/mariadb.sh        start it (nothing to do when it already runs)
#   bash stubs/mariadb.sh stop   stop it
# PELLADEX_DB_PORT (3407) and PELLADEX_DB_DIR (/tmp/pelladex-db) move it.
set -eu
here=$(cd "$(dirname "$0")" && pwd)
port=${PELLADEX_DB_PORT:-3407}
dir=${PELLADEX_DB_DIR:-/tmp/pelladex-db}
sock=$dir/mariadb.sock
client() { mariadb --no-defaults --user=root --socket="$sock" "$@"; }

if [ "${1:-start}" = stop ]; then
	mariadb-admin --no-defaults --user=root --socket="$sock" shutdown
	exit 0
fi
client -e 'select 1' >/dev/null 2>&1 && exit 0

if [ ! -d "$dir/data/mysql" ]; then
	mkdir -p "$dir/data"
	mariadb-install-db --no-defaults --user=root --datadir="$dir/data" --auth-root-authentication-method=normal >"$dir/install.log"
fi
mariadbd --no-defaults --user=root --datadir="$dir/data" --bind-address=127.0.0.1 --port="$port" \
	--socket="$sock" --character-set-server=utf8mb4 >"$dir/server.log" 2>&1 &
for _ in $(seq 60); do
	client -e 'select 1' >/dev/null 2>&1 && break
	sleep 1
done
client <<SQL
CREATE DATABASE IF NOT EXISTS PELLADEX;
CREATE DATABASE IF NOT EXISTS PELLADEX_TEST;
CREATE USER IF NOT EXISTS 'pelladex'@'%' IDENTIFIED BY 'pelladex';
CREATE USER IF NOT EXISTS 'pelladex'@'localhost' IDENTIFIED BY 'pelladex';
GRANT ALL ON *.* TO 'pelladex'@'%';
GRANT ALL ON *.* TO 'pelladex'@'localhost';
SQL
client <"$here/op001b.sql"
echo "stand-in database on 127.0.0.1:$port"
