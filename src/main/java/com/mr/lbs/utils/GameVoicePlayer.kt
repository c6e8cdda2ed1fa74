/*
 * The game's short sound effects, each one raw sound played once through SoundUtils.playShortMedia.
 * Kotlin code imports the file-level functions; Java code calls them on the file's class,
 * GameVoicePlayerKt.
 */

package com.mr.lbs.utils

import com.mr.lbs.R

// 点击
fun playerVoiceByClick1() = SoundUtils.playShortMedia(R.raw.click1)

// 开宝箱
fun playerVoiceChestOpen() = SoundUtils.playShortMedia(R.raw.chest_open)

// 倒计时
fun playerCutDown() = SoundUtils.playShortMedia(R.raw.cutdown_clock)

// 怪兽追击伤害玩家
fun playerHurtVoice() = SoundUtils.playShortMedia(R.raw.monster_track_hurt_player_music)

// 回血
fun playerVoiceHPrestore() = SoundUtils.playShortMedia(R.raw.hp_restore)

// 宠物、技能升级
fun playerVoiceUpgrade() = SoundUtils.playShortMedia(R.raw.upgrade)

// 玩家升级
fun playerLevelUpgrade() = SoundUtils.playShortMedia(R.raw.player_upgrade)

// 放置次元门
fun playerVoiceByPut() = SoundUtils.playShortMedia(R.raw.door_put)

// 大量金币
fun playerVoiceByManyGold() = SoundUtils.playShortMedia(R.raw.many_gold)
