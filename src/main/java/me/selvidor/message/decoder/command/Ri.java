package me.selvidor.message.decoder.command;

import me.selvidor.message.decoder.MessageResult;

/**
 * 接收机时间
 */
public abstract class Ri extends MessageResult {
}
