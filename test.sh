#!/bin/sh
# Runs the stand-in server as README starts it and compares what the player sees.
cd "$(dirname "$0")" && rm -rf plugins
p=0 f=0
check() {
    if [ "$2" = "$3" ]; then p=$((p + 1)); else f=$((f + 1)); printf 'FAIL %s:\n%s\n' "$1" "$2"; fi
}
run() {
    printf "$2" | java -cp 'target/*' org.bukkit.Server $1 2>/dev/null
}
w='§8[§cChatWatch§8] '
check filter "$(run chatwatch.reload 'Hallo\n\ndu bist S-c.h+e,iß#e ja\n/chatwatch\n/chatwatch reload\n')" "<Spieler> Hallo
<Spieler> 
$w§cDas Wort §4scheiße §cist hier verboten!
$w§4/chatwatch reload§f - §cLäd die Config neu.
$w§aDie Config wurde neu geladen."
check config "$(ls plugins/ChatWatch)" config.yml
check bypass "$(run chatwatch.bypass 'du Idiot\n/chatwatch reload\n')" "<Spieler> du Idiot"
echo "$p passed, $f failed"
[ $f = 0 ]
