/*
 * Builds the ASCII text commands for the receiver board; each method returns a ready-to-send
 * string and writes nothing itself. Most methods format their arguments with Locale.ROOT, so
 * decimals use a dot, and wrap the text with commandln inherited from CommandBuilder. Composite
 * operations such as enabling a datalink, forcing a reset or locking out BDS join several
 * commandln results into one string in a fixed order. Overloads taking an int port convert it with
 * comInt2String, and a null port name usually drops the port token.
 */
package com.quavavel.receiver.quavavel;

import com.quavavel.radio.JapanRadio;
import com.quavavel.radio.QuavavelRadio;
import com.quavavel.receiver.quavavel.port.PortHelper;
import com.quavavel.receiver.quavavel.port.ReceiverPort;
import com.quavavel.receiver.quavavel.satellite.GnssSystem;
import com.quavavel.utils.check.CheckSum;

import java.util.Locale;

/**
 * Stateless apart from what CommandBuilder holds, so one instance can build many commands.
 */
public class AsciiCommandBuilder extends CommandBuilder {


    public AsciiCommandBuilder() {
        super();
    }

    public final String set_insrtk_on(){
        return set_insrtk(FuncStatus.ON);
    }

    public final String set_insrtk_off(){
        return set_insrtk(FuncStatus.OFF);
    }

    /**
     * The enum name is lower-cased and sent through set_arg1_arg2, so ON produces the value token
     * "on".
     */
    public final String set_insrtk(FuncStatus status){
        return set_arg1_arg2("",status.name().toLowerCase(Locale.ROOT));
    }


    /**
     * Offset 0 means no offset token, via the four-argument overload.
     */
    public String log(int com1,String log,double period){
        return log(com1,log,period,0);
    }

    public String log(int com1,String log,double period,int offset){
        return log(comInt2String(com1),log,period,offset);
    }

    /**
     * A zero offset falls back to the three-argument form, so "ontime <period> 0" is never
     * emitted. Example: ("com2", "gpgga", 1.0, 3) gives "log com2 gpgga ontime 1.00 3". A null
     * port omits the port token.
     */
    public String log(String com1,String log,double period,int offset){
        if (offset==0) return log(com1,log,period);
        if (com1==null){
            return commandln(String.format(Locale.ROOT,"log %s ontime %.2f %d",log,period,offset));
        }
        return commandln(String.format(Locale.ROOT,"log %s %s ontime %.2f %d",com1,log,period,offset));
    }

    /**
     * The period is printed with two decimals, e.g. 0.2 becomes "0.20"; a null port omits the port
     * token.
     */
    public String log(String com1,String log,double period){
        if (com1==null){
            return commandln(String.format(Locale.ROOT,"log %s ontime %.2f",log,period));
        }
        return commandln(String.format(Locale.ROOT,"log %s %s ontime %.2f",com1,log,period));
    }

    /**
     * Always omits the port token, matching the null-port branch above.
     */
    public String log(String log, double period){
        return commandln(String.format(Locale.ROOT,"log %s ontime %.2f",log,period));
    }

    /**
     * A null port falls through to the single-argument form.
     */
    public String log(String com1,String log){
        if (com1==null) return log(log);
        return commandln(String.format(Locale.ROOT,"log %s %s",com1,log));
    }

    public String log(int com1,String log){
        return log(comInt2String(com1),log);
    }

    /**
     * 打开串口的log数据
     */
    public String log(String log){
        return commandln(String.format(Locale.ROOT,"log %s",log));
    }

    public String log_onchanged(String log){
        return commandln(String.format(Locale.ROOT,"log %s onchanged",log));
    }
	
    /**
     * The float period widens to double and reaches log(String, double).
     */
    public String log_bestposb_ontime(float period)
	{
    	return log("bestposb",period);
	}
    
    public String log_satmsgb_ontime(float period)
	{
    	return log("",period);
	}
    
    public String log_m925b_ontime(float period)
	{
    	return log("",period);
	}
    public String unlog(String log){
        return commandln(String.format(Locale.ROOT,"unlog %s",log));
    }

    public String unlogall(int com1) {
        return unlogall(comInt2String(com1));
    }

    /**
     * A null port sends a plain "unlogall" that names no port.
     */
    public String unlogall(String com1){
        if (com1==null)
            return commandln(String.format(Locale.ROOT,"unlogall"));
        else
            return commandln(String.format(Locale.ROOT,"unlogall %s",com1));
    }

    public String unlogall(){
        return commandln("unlogall");
    }


    public String saveconfig(){
        return commandln("saveconfig");
    }

    public String baud(int com1,int baud) {
        return baud(comInt2String(com1),baud);
    }

    public String baud(String com1,int baud) {
        if (com1==null)
            return commandln(String.format(Locale.ROOT,"",baud));
        else
            return commandln(String.format(Locale.ROOT,"",com1,baud));
    }

    /**
     * 设置GPRS的cors srctable
     * @param sourcename
     * @param username 用户名
     * @param password 密码
     */
    public String set_datalink_gprs_cors_srctable(String sourcename,String username,String password) {
        // Arguments are inserted verbatim and separated by spaces, so a value that contains a
        // space turns into extra tokens.
        return commandln(String.format(Locale.ROOT,"set datalink gprs cors srctable %s %s %s",sourcename,username,password));
    }

    /**
     * The port is printed as a decimal integer between ip and protocol, in the order apn, ip,
     * port, protocol, role.
     */
    public String set_datalink_gprs_cors_param(String apn,String ip,int port,String protocol,String role){
        return commandln(String.format(Locale.ROOT,"set datalink gprs cors param %s %s %d %s %s",
                apn,ip,port,protocol,role));
    }

    //设置卫星截至角
    public String ecutoff(int angle){
        return commandln(String.format(Locale.ROOT,"ecutoff %d",angle));
    }
    //设置glonass的截至角
    public String gloecutoff(int angle){
        return commandln(String.format(Locale.ROOT,"gloecutoff %d",angle));
    }

    /**
     * The datalink command always comes first. The port-connect command is appended only when
     * needToSwitchRadioPort says so, so both go out as one string.
     */
    public String set_datalink_radio(FuncStatus status,boolean independentRadioGprsCom){
        StringBuilder cmd=new StringBuilder();
        cmd.append(set_datalink(Com2Model.RADIO,status));
        if (needToSwitchRadioPort(status, independentRadioGprsCom)){
            cmd.append(tst_connect_com2_radio());
        }
        return cmd.toString();
    }

    /**
     * True only when turning the radio ON and the radio shares its port with GPRS; OFF never
     * triggers a port switch.
     */
    private boolean needToSwitchRadioPort(FuncStatus status, boolean independentRadioGprsCom) {
        return !independentRadioGprsCom && FuncStatus.ON ==status;
    }

    /**
     * Only ON appends the GPRS connect command after the datalink setting; OFF sends the datalink
     * command alone.
     */
    public String set_datalink_gprs(FuncStatus status){
        StringBuilder cmd=new StringBuilder();
        cmd.append(set_datalink(Com2Model.GPRS,status));
        if (FuncStatus.ON==status){
            cmd.append(tst_setgprs_conn());
        }
        return cmd.toString();
    }

    public String tst_set_apn(String apnName,String userName,String pwd){
        return commandln(String.format(Locale.ROOT,"tst setgprs %s %s %s",apnName,userName,pwd));
    }

    public String tst_setcors_disconn(){
        return commandln("tst setcors disconn");
    }

    public String tst_setgprs_conn(){
        return commandln("");
    }

    public String tst_connect_com2_radio(){
        return commmand_args("","connect","","");
    }

    public String tst_read_apn(){
        return commandln("tst readapn");
    }

    private String set_static(String status){
        return commandln(String.format(Locale.ROOT,"set static %s",status));
    }

    public String set_static_off(){
        return set_static("off");
    }

    public String set_static_on(){
        return set_static("");
    }

    public String set_smoothedpvt_on(){
        return set_smoothedpvt(FuncStatus.ON);
    }

    public String set_smoothedpvt(FuncStatus status){
        return set_arg1_arg2("",status.name().toLowerCase(Locale.ROOT));
    }

    /**
     * Prefixes the arguments with "set", e.g. ("datalink", "radio", "on") gives "set datalink
     * radio on".
     */
    private String set_arg1_arg2(String... args){
        return commmand_args("set", args);
    }

    /**
     * Each argument is preceded by one space, so an empty argument leaves a double space. With no
     * arguments, as in set_rtcmforward_off, the command text is sent alone.
     */
    private String commmand_args(String command, String... args) {
        StringBuilder format= new StringBuilder(command);
        for (String arg : args) {
            format.append(" ");
            format.append(arg);
        }
        return commandln(format.toString());
    }

    /**
     * Example: RADIO with OFF gives "set datalink radio off".
     */
    private String set_datalink(Com2Model model,FuncStatus status){
        return set_arg1_arg2("datalink",model.name().toLowerCase(Locale.ROOT),status.name().toLowerCase(Locale.ROOT));
    }

    public String freset(){
        return freset(false);
    }

    /**
     * With force, the interfacemode command for the current port is placed before "freset" in the
     * same string; without it, only the reset is sent.
     */
    public String freset(boolean force){
        StringBuilder cmd = new StringBuilder();
        if (force) {
            cmd.append(interfacemode_compass_compass_on());
        }
        cmd.append(commandln("freset"));
        return cmd.toString();
    }

    /**
     * Same layout as freset(boolean), ending in "reset" instead.
     */
    public String reset(boolean force) {
        StringBuilder cmd = new StringBuilder();
        if (force) {
            cmd.append(interfacemode_compass_compass_on());
        }
        cmd.append(commandln("reset"));
        return cmd.toString();
    }

    public String reset(){
        return reset(false);
    }

    /**
     * A null port sends "interfacemode <status>"; otherwise the port and status are formatted
     * together into the argument first.
     */
    public String interfacemode(String port,String status){
        String format="interfacemode %s";
        String args=status;
        if (port!=null){
            args=String.format(Locale.ROOT,"",port,status);
        }
        return commandln(String.format(Locale.ROOT,format,args));
    }

    private String interfacemode(int com1,String status){
        return interfacemode(comInt2String(com1),status);
    }

    public String interfacemode_auto_auto_on(int com1){
        return interfacemode(com1,"auto auto on");
    }

    public String interfacemode_compass_compass_on(ReceiverPort port){
        return interfacemode(port.getName(),"compass compass on");
    }

    /**
     * Uses the port returned by PortHelper.currentPort() at call time.
     */
    public String interfacemode_compass_compass_on(){
        return interfacemode_compass_compass_on(PortHelper.currentPort());
    }

    public String interfacemode_auto_auto_on(String com1){
        return interfacemode(com1,"auto auto on");
    }

    public String interfacemode_compass_compass_on(String com1){
        return interfacemode(com1,"compass compass on");
    }

    public String fix_none(){
        return commandln("fix none");
    }

    public String fix_auto(){
        return commandln("fix auto");
    }

    /**
     * Twelve decimals per coordinate, so latitude 31.5 is sent as "31.500000000000".
     */
    public String fix_position(double latitude, double longitude, double altitude) {
        return commandln(String.format(Locale.ROOT, "fix position %.12f %.12f %.12f",latitude,longitude,altitude));
    }

    /**
     * Separation is printed with three decimals, e.g. 12.3456 becomes "12.346".
     */
    public String undulation(String opt, double sep) {
        return commandln(String.format(Locale.ROOT, "undulation %s %.3f",opt,sep));
    }

    public String undulation_user(double sep){
        return undulation("user",sep);
    }

    /**
     * The keyword and the key are joined by a colon with no space.
     */
    public String functionreg(String licenseKey){
        return commandln(String.format(Locale.ROOT,"FUNCTIONREG:%s",licenseKey));
    }

    public String site_leave(){
        return commandln("site leave");
    }

    public String site_cancel(){
        return commandln("site cancel");
    }

    public String site_enter(String siteName){
        return commandln(String.format(Locale.ROOT,"site enter %s",siteName));
    }

    public String siteupdateantheight_set(double antennaHeight) {
        return commandln(String.format(Locale.ROOT, "siteupdateantheight set %.3f", antennaHeight));
    }

    public String siteupdateanttype_set(int antennaType){
        return commandln(String.format(Locale.ROOT,"siteupdateanttype set %d",antennaType));
    }

    public String siteupdatenumber_set(int siteNumber){
        return commandln(String.format(Locale.ROOT,"siteupdatenumber set %d",siteNumber));
    }

    private String comInt2String(int com1) {
        return String.format(Locale.ROOT,"",com1);
    }

    public String set_datalink_gsm_server(){
        return commandln("set datalink gsm server");
    }

    public String set_datalink_gsm_client(String basePhoneNo){
        return commandln(String.format(Locale.ROOT,"set datalink gsm client %s",basePhoneNo));
    }

    public String rtk_fix_hold_time(int holdTime) {
        return commandln(String.format(Locale.ROOT,"rtkfixholdtime %d",holdTime));
    }

    public String lockout(int prn){
        return commandln(String.format(Locale.ROOT,"lockout %d",prn));
    }

    public String unlockout(int prn){
        return commandln(String.format(Locale.ROOT,"unlockout %d",prn));
    }

    public String unlockout(String system){
        return commandln(String.format(Locale.ROOT,"unlockout %s",system));
    }
    
    public String set_gnss_system(int type)
    {
        return commandln(String.format(Locale.ROOT,"set pppusesys %d",type));
    }
        public String solutionsystem(int type){
        return commandln(String.format(Locale.ROOT,"set pppobsmode %d",type));
    }

    public String set_pppsource(){
        return commandln("set pppsource BQRTCM3");
    }

    /**
     * Emits one "lockoutsystem" command per system name; BDS emits two, first for isBds3 false and
     * then for true. A system the switch does not list maps to null, which %s prints as "null".
     */
    public final String lockoutsystem(GnssSystem system){
        StringBuilder cmd = new StringBuilder();
        cmd.append(lockoutsystem(getCommandGnssSystem(system,false)));
        if (GnssSystem.BDS ==system) {
            cmd.append(lockoutsystem(getCommandGnssSystem(system,true)));
        }
        return cmd.toString();
    }

    private String lockoutsystem(String system) {
        return commandln(String.format(Locale.ROOT,"lockoutsystem %s",system));
    }

    private String unlockoutsystem(String system) {
        return commandln(String.format(Locale.ROOT,"unlockoutsystem %s",system));
    }


    /**
     * For each system name, sends "unlockoutsystem" and then "unlockout"; BDS repeats the pair for
     * its second name, giving four commands.
     */
    public String unlockoutsystem(GnssSystem system) {
        StringBuilder command = new StringBuilder();
        command.append(unlockoutsystem(getCommandGnssSystem(system,false)));
        command.append(unlockout(getCommandGnssSystem(system,false)));
        if (GnssSystem.BDS ==system){
            command.append(unlockoutsystem(getCommandGnssSystem(system,true)));
            command.append(unlockout(getCommandGnssSystem(system,true)));
        }
        return command.toString();
    }

    /**
     * Returns null for any GnssSystem value without a case; a null system throws
     * NullPointerException at the switch.
     */
    private String getCommandGnssSystem(GnssSystem system,boolean isBds3){
        String sys=null;
        switch (system){
            case GPS: sys="GPS";break;
            case GLO: sys="GLONASS";break;
            case GAL: sys="GALILEO";break;
            case BDS: if (isBds3)sys="";else sys="";break;
            case SBAS:sys="SBAS";break;
        }
        return sys;
    }

    public String set_anthigh(double antHeight) {
        return commandln(String.format(Locale.ROOT,"set anthigh %.3f",antHeight));
    }

    /**
     * Only an exact zero is replaced, so 0 is sent as "0.001" while negative heights pass through
     * unchanged.
     */
    public String set_antheight(double antHeight) {
        return commandln(String.format(Locale.ROOT,"set antheight %.3f",antHeight==0?0.001:antHeight));
    }

    public String insrtk_init(){
        return commandln("");
    }

    public String insrtk_reset(){
        return commandln("");
    }


    private String set_calibration(String sensor){
        return commandln(String.format("set calibration %s",sensor));
    }

    public String set_calibration_mag(){
        return set_calibration("");
    }

    public String set_calibration_acc(){
        return set_calibration("");
    }

    private String set_calibration_cancel(String sensor) {
        return commandln(String.format("set calibration %s","cancel"));
    }

    public String set_cancel_calibration_mag(){
        return set_calibration_cancel("");
    }

    public String set_cancel_calibration_acc(){
        return set_calibration_cancel("");
    }

    public String set_recaldays(int period){
        return commandln(String.format("set recaldays %d",period));
    }

    /**
     * 设置电台临频
     * @param radioProtocol 电台协议
     * @param send true发送 false接收
     * @param frequency 频率
     * @param power 电台功率
     */
    public String set_radio(int radioProtocol,boolean send,double frequency,double power){
        // Frequencies outside 400..480 are replaced by 460.05, e.g. 300 becomes 460.05 and 470
        // stays. In receive mode power is forced to 1, and it is truncated to int.
        if (frequency<400||frequency>480) frequency=460.05;
        if (!send) power=1;
        String fre = QuavavelRadio.format(frequency);
        // The send flag is encoded as 0 for send and 1 for receive.
        String param=String.format(Locale.ROOT,"",fre,send?0:1,radioProtocol,(int)power);
        // The parameter length goes in as uppercase hex, e.g. a 26-character param gives "1A".
        String cmd=String.format("",Integer.toHexString(param.length()).toUpperCase(Locale.ROOT),param);
        // The checksum covers the bytes of cmd as built so far, so it must be computed before it
        // is formatted into cmd.
        String checksum = CheckSum.xorLen2(cmd.getBytes());
        cmd=String.format("",cmd,checksum);
        return commandln(cmd);
    }

    /**
     * 设置日本电台临频
     * @param frequency 频率
     * @param send true发送 false接收
     * @param power 电台功率
     */
    public String set_japan_radio(double frequency, boolean send, double power){
        // Anything outside 351.2..351.38125 falls back to 351.2. The frame is then built and
        // checksummed the same way as in set_radio.
        if (frequency<351.2||frequency>351.38125) frequency=351.2;
        if (!send) power=1;
        String fre = JapanRadio.formatRadioFrequency(frequency);
        String param=String.format(Locale.ROOT,"",fre,send?0:1,(int)power);
        String cmd=String.format("",Integer.toHexString(param.length()).toUpperCase(Locale.ROOT),param);
        String checksum = CheckSum.xorLen2(cmd.getBytes());
        cmd=String.format("",cmd,checksum);
        return commandln(cmd);
    }

    public String get_radio_parameter(){
        return commandln("");
    }

    public String rtkcommand_reset()
    {
        return commandln("rtkcommand reset");
    }

    /**
     * Defaults are port numbers 2 and 1 with a period of 0.2.
     */
    public String set_stationmode_master() {
        return set_stationmode_master(2,1,0.2);
    }

    public String set_stationmode_master(int com1,int com11,double period) {
        // The period is printed with one decimal, so 0.2 becomes "0.2".
        return commandln(String.format(Locale.ROOT,"set stationmode master %s %s %.1f",comInt2String(com1),comInt2String(com11),period));
    }


    public String dgpstxid(String type, int id) {
        return commandln(String.format(Locale.ROOT,"",type,id));
    }

    public String rtk_source(String type, int id) {
        return commandln(String.format(Locale.ROOT,"RTKSOURCE %s %d",type,id));
    }


    public String set_diffmatchmode_synch() {
        return commandln(String.format(Locale.ROOT,"set diffmatchmode synch"));
    }

    public String set_diffmatchmode_asynch() {
        return commandln(String.format(Locale.ROOT,"set diffmatchmode asynch"));
    }

    /**
     * 转发接收机的数据
     * @param src 源端口
     * @param target 目标端口
     */
    public String set_rtcmforward_on(ReceiverPort src, ReceiverPort target) {
        // Produces "set rtcmforward on <src> <target>"; the two ports are named in that order.
        String srcName = src.getName();
        return commmand_args("set rtcmforward on", srcName, target.getName());
    }

    public String set_rtcmforward_off(){
        return commmand_args("set rtcmforward off");
    }

    /**
     * 打开SBAS定位
     * @param sbasType SBAS类型
     */
    public String set_sbas(String sbasType) {
        return commandln(String.format(Locale.ROOT,"sbascontrol enable %s",sbasType));
    }

    public String close_sbas(){
        return commandln(String.format(Locale.ROOT,"sbascontrol disable"));
    }

    public String set_rtkobsmode(int mode){
        return commandln(String.format(Locale.ROOT,"rtkobsmode %d",mode));
    }

    /**
     * 单点频率
     * @param frequency 频率
     */
    public String set_pvtfreq(double frequency){
        // Rates below 5 are raised to 5, e.g. 2 becomes 5 and 10 stays. NaN fails the comparison
        // and passes through.
        double d = frequency < 5 ? 5 : frequency;
        return commandln(String.format(Locale.ROOT,"",d));
    }

    /**
     * RTK频率
     * @param frequency 频率
     */
    public String set_rtkfreq(double frequency){
        // Same floor of 5 as set_pvtfreq.
        double d = frequency < 5 ? 5 : frequency;
        return commandln(String.format(Locale.ROOT,"",d));
    }

    /**
     * Example: ON gives "set rtkdeadreckon on".
     */
    public String set_rtkdeadreckon(FuncStatus status){
        return set_arg1_arg2("rtkdeadreckon",status.name().toLowerCase(Locale.ROOT));
    }

    @Override
    public String toString() {
        return getCommand().toString();
    }
}
