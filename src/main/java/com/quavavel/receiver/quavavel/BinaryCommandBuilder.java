/*
 * Builds and checks binary frames of the form $$ + 2-byte command + direction byte + length byte +
 * data + XOR checksum + CRLF. command assembles a frame and isValidCommand checks one using the
 * same checksum span.
 */
package com.quavavel.receiver.quavavel;

import com.quavavel.utils.check.CheckSum;

public class BinaryCommandBuilder {



    /**
     * @param cmd 2字节指令
     */
    protected final byte[] command(byte[] cmd,byte direct){
        // With an empty payload the frame is exactly 9 bytes.
        return command(cmd,direct,new byte[]{});
    }

    /**
     * 组装指令: $$ + 指令(2字节) + 方向 + 数据长度 + 数据 + 校验 + \r\n
     * @param cmd 2字节指令
     */
    protected final byte[] command(byte[] cmd,byte direct,byte[] data){
        byte ss0 = cmd[0];
        byte ss1 = cmd[1];
        // The length is stored in one byte, so a payload over 255 bytes wraps.
        int l = data.length;
        byte[] command=new byte[9+data.length];
        command[0]=0x24;
        command[1]=0x24;
        command[2]=ss0;
        command[3]=ss1;
        command[4]=direct;
        command[5]=(byte)l;
        if (l!=0)
            System.arraycopy(data,0,command,6,l);
        // Covers the bytes from index 2 using the same arguments as isValidCommand, so frames
        // built here pass that check.
        byte checksum = CheckSum.xor(command, 2, command.length - 5);
        command[command.length-3]=checksum;
        command[command.length-2]='\r';
        command[command.length-1]='\n';
        return command;
    }

    public boolean isValidCommand(byte[] command){
        if (command==null) return false;
        if (command.length<9) return false;
        int commandLength=command.length;
        if (command[0]!='$')return false;
        if (command[1]!='$')return false;
        // The length byte is read signed, so declared lengths above 127 read as negative and never
        // match.
        int length=command[5];
        if (command.length-9!=length)return false;
        byte checksum = CheckSum.xor(command, 2, commandLength - 5);
        if (checksum!=command[commandLength-3]) return false;
        if (command[commandLength-2]!='\r') return false;
        if (command[commandLength-1]!='\n') return false;
        return true;
    }
}
