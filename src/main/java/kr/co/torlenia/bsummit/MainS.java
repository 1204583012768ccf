/*
 * Runs the game in a fullscreen portrait activity and links MainActivity, which it creates and
 * forwards lifecycle and key events to, with in-app billing through IapPlugin and with Google Play
 * Games sign-in, leaderboards and achievements. MainActivity posts requests to the handler built
 * in onCreate, where msg.what picks the action. Billing callbacks report back through mUiHandler,
 * which calls MainActivity's purchaseComplete or purchaseCheck or shows a toast. Sign-in state
 * lives in mGoogleSignInAccount, which is set only in onActivityResult, cleared by signIn and
 * signOut, and mirrored into FHSet.Set_GPSIGN.
 */
package kr.co.torlenia.bsummit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.leaderboard.LeaderboardVariant;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.skplanet.dev.guide.helper.CommandBuilder;
import com.skplanet.dev.guide.helper.ConverterFactory;
import com.skplanet.dev.guide.helper.ParamsBuilder;
import com.skplanet.dev.guide.pdu.Response;
import com.skplanet.dodo.IapPlugin;
import com.skplanet.dodo.IapResponse;

import java.util.Locale;

public class MainS extends AppCompatActivity {
    final int RC_RESOLVE=5000;
    final int RC_UNUSED=5001;
    MainActivity mActivity;
    Activity activity;
    RelativeLayout mainRL;
    Handler handler;
    private int mPrevTimeout;
    int messageOff=0;
    int messageEnd=0;
    Message[] backupMessage=new Message[4];
    private String mRequestId;

    private CommandBuilder mBuilder = new CommandBuilder();
    private IapPlugin mPlugin;
    private String AppID="APP_ID_PLACEHOLDER";
    private String BP_IP="billing.example";
    private int BP_Port=17003;

    /**
     * Product IDs indexed by itemID. Case 10 uses msg.arg1 directly as the index, so with one
     * entry only arg1 0 is valid; any other value throws ArrayIndexOutOfBoundsException.
     */
    private String[] PID={
        "0910023803",   //0
    };
    private String Msg;
    private final static String tag = "SKT";
    private int itemID=0;

    private static final int RC_ACHIEVEMENT_UI = 9003;
    private static final int RC_LEADERBOARD_UI = 9004;

    /**
     * Receives results from the billing callbacks. Codes: 200 reports a finished purchase, 201
     * reports a valid earlier purchase found in the history, 100 shows msg.obj as a toast, and any
     * other code shows the purchase-cancelled toast.
     */
    private Handler mUiHandler = new Handler(){
        public void handleMessage(Message msg){
            if(msg.what==200) {
                // Reports the item index that case 10 saved when the payment started; the response
                // object in msg.obj is not read.
                mActivity.purchaseComplete(itemID);
            }else if(msg.what==201){
                mActivity.purchaseCheck();
            }else if(msg.what==100) {
                Toast.makeText(getApplicationContext(), (String)msg.obj, Toast.LENGTH_SHORT).show();
            }else {
                Toast.makeText(getApplicationContext(), "구매가 취소 되었습니다", Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before anything else because IapPlugin.getPlugin receives it a few lines below.
        activity = this;
        super.onCreate(savedInstanceState);
        for(int i=0;i<4;i++){
            backupMessage[i]=new Message();
        }
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The plugin is shared by requestPayment and requestWhole and is released with exit() in
        // onDestroy.
        mPlugin = IapPlugin.getPlugin(activity, "release");

        // The main command table for MainActivity. Cases 200 to 203 need a Google account; when
        // there is none they clear ret, which leads to a single shared toast after the switch.
        handler= new Handler(){
            @Override
            public void handleMessage(Message msg) {
                // false when a Google Play Games feature was requested without sign-in
                boolean ret=true;
                switch(msg.what){
                    // Saves arg1 into itemID before sending the request, so that mUiHandler can
                    // report the same index when the purchase succeeds.
                    case 10:
                        itemID=msg.arg1;
                        requestPayment(PID[itemID]);
                        break;
                    // Queries the purchase history. If any product comes back valid, mUiHandler
                    // gets code 201 and MainActivity.purchaseCheck runs.
                    case 11://다음 구매 체크용
                        requestWhole(AppID);
                        break;

                    case 15:
                        signIn();
                        break;

                    // arg1 is a string resource id; getString turns it into the leaderboard id.
                    // The all-time leaderboard screen opens only if the intent task succeeds.
                    case 200:
                        if(isSignedIn()) {
                            Games.getLeaderboardsClient(MainS.this, mGoogleSignInAccount)
                                    .getLeaderboardIntent(getString(msg.arg1), LeaderboardVariant.TIME_SPAN_ALL_TIME)
                                    .addOnCompleteListener(new OnCompleteListener<Intent>() {
                                        @Override
                                        public void onComplete(@NonNull Task<Intent> task) {
                                            if (task.isSuccessful())
                                                startActivityForResult(task.getResult(), RC_LEADERBOARD_UI);
                                        }
                                    });
                        }else{
                            ret=false;
                        }
                        break;
                    case 201:
                        if(isSignedIn()) {
                            Games.getAchievementsClient(MainS.this, mGoogleSignInAccount)
                                    .getAchievementsIntent()
                                    .addOnSuccessListener(new OnSuccessListener<Intent>() {
                                        @Override
                                        public void onSuccess(Intent intent) {
                                            startActivityForResult(intent, RC_ACHIEVEMENT_UI);
                                        }
                                    });
                        }else{
                            ret=false;
                        }
                        break;
                    // msg.obj must hold a decimal string. For example, "1500" submits 1500, while
                    // a non-numeric string makes Long.parseLong throw NumberFormatException.
                    case 202: // 점수입력
                        if(isSignedIn()) {
                            Games.getLeaderboardsClient(MainS.this, mGoogleSignInAccount)
                                    .submitScore(getString(msg.arg1), Long.parseLong((String) msg.obj));
                        }else{
                            ret=false;
                        }
                        break;
                    // arg1 is again a string resource id, here naming the achievement to unlock.
                    case 203: // 업적 달성
                        if(isSignedIn()) {
                            Games.getAchievementsClient(MainS.this, mGoogleSignInAccount)
                                    .unlock(getString(msg.arg1));
                        }else{
                            ret=false;
                        }
                        break;

                    // Works as a toggle. When signed in, it asks before signing out; when not, it
                    // starts sign-in directly. ret stays true either way, so no toast follows.
                    case 204: // 구글 SignOut
                        if(isSignedIn()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(MainS.this);
                            builder.setMessage("구글 로그아웃 하시겠습니까?");
                            builder.setPositiveButton("로그아웃", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    signOut();
                                }
                            });
                            builder.setNegativeButton("취소", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    dialog.cancel();
                                }
                            });
                            builder.setCancelable(false);
                            builder.create();
                            builder.show();
                        }else{
                            signIn();
                        }
                        break;

                    // Closes the app only when arg1 is 0 and arg2 is -1; any other pair is
                    // ignored.
                    case 101:
                        if(msg.arg1==0) {
                            if (msg.arg2 == -1) {
                                MainS.this.moveTaskToBack(true);
                                MainS.this.finish();
                            }
                        }
                        break;

                    // Exit confirmation. The dialog cannot be cancelled, so only its two buttons
                    // close it.
                    case -1: {
                        AlertDialog.Builder builder = new AlertDialog.Builder(MainS.this);
                        builder.setMessage("종료하시겠습니까?");
                        builder.setPositiveButton("종료", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                MainS.this.moveTaskToBack(true);
                                MainS.this.finish();
                            }
                        });
                        builder.setNegativeButton("취소", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // 취소
                                dialog.cancel();
                            }
                        });
                        builder.setCancelable(false);
                        builder.create();
                        builder.show();

                    }
                    break;
                }

                if(!ret ) {
                    Toast.makeText(getApplicationContext(), "랭킹/업적을 이용하시려면 설정에서 구글 로그인이 필요합니다.", Toast.LENGTH_SHORT).show();
                }
            }
        };

        // Set before MainActivity is constructed, so the value is already in place when
        // MainActivity.onCreate runs.
        PhoneInfo.TEL_ID=10;

        // Must come after the handler is built, because MainActivity receives it here and uses it
        // to send every request listed above.
        mActivity= new MainActivity(this,handler);
        mActivity.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The plugin is released before the process is killed. killProcess ends the whole app
        // process, so nothing runs after it.
        super.onDestroy();
        this.mActivity.onDestroy();
        mPlugin.exit();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.mActivity.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.mActivity.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)  {
        // Every key is forwarded to MainActivity first. Back is then consumed, so the default back
        // action never finishes the activity; the app closes only through handler cases -1 or 101.
        this.mActivity.onKeyDown( keyCode, event);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) { // 뒤로가기 버튼이 작동하지 않도록
        if  (keyCode == KeyEvent.KEYCODE_BACK) {  // 백 버튼이 눌려지면
            return true;  // 키이벤트를 마무리 한다.
        }
        return super.onKeyUp(keyCode, event);  // 백 버튼 이외의 키는 처리 과정으로
    }

    @Override
    protected void onActivityResult(int request, int response, Intent data) {
        super.onActivityResult(request, response, data);
        // Returns early when the result carries no intent. In that case the state cleared by
        // signIn stays cleared, so the player remains signed out.
        if(data==null){
            return;
        }
        // On success, stores the account and its snapshots client and sets the global flag. On
        // failure, clears all three and shows the status message, or the signin_other_error string
        // when the message is null or empty.
        if(request==RC_SIGN_IN){
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if(result.isSuccess()){
                mGoogleSignInAccount=result.getSignInAccount();
                mSnapshotsClient = Games.getSnapshotsClient(this, mGoogleSignInAccount);
                FHSet.Set_GPSIGN=true;
            }else{
                mGoogleSignInAccount = null;
                mSnapshotsClient = null;
                FHSet.Set_GPSIGN=false;
                String message = result.getStatus().getStatusMessage();
                if(message==null || message.isEmpty()){
                    message=getString(R.string.signin_other_error);
                }
                new androidx.appcompat.app.AlertDialog.Builder(this).setMessage(message)
                        .setNeutralButton(android.R.string.ok,null).show();

            }
        }
    }

    /**
     * Builds a purchase-history command for AppID and every entry of PID and sends it
     * asynchronously. The boolean returned only tells whether the plugin accepted the request,
     * meaning it returned a non-empty req.id; the real result arrives later in onResponse.
     */
    private boolean requestWhole(String appId) {
        final String trxId = mBuilder.requestPurchaseHistory(AppID,PID);

        Bundle result = mPlugin.sendCommandRequest(trxId, new IapPlugin.RequestCallback() {

            @Override
            public void onResponse(IapResponse res) {
                // An empty or missing body and an unparsable body each end with an explanatory
                // toast through code 100.
                if (res == null || res.getContentLength() <= 0) {
                    mUiHandler.obtainMessage(100, "onResponse() response data is null").sendToTarget();
                    return;
                }
                Response respSend = ConverterFactory.getConverter().fromJson(res.getContentToString());
                if (respSend == null) {
                    mUiHandler.obtainMessage(100, "onResponse() invalid response data").sendToTarget();
                    return;
                }

                // A null product list, or a list with no product whose validity is 1, ends
                // silently. Otherwise the loop breaks at the first valid product, so at most one
                // 201 is posted per response.
                if(respSend.result.product==null){
                    return;
                }else{
                    for(Response.Product obj : respSend.result.product){
                        if(obj.validity==1){
                            mUiHandler.obtainMessage(201, respSend).sendToTarget();
                            break;
                        }
                    }
                }
            }

            @Override
            public void onError(String trxId, String errCode, String msg) {
                mUiHandler.obtainMessage(100, "onError() identifier:" + trxId + " code:" + errCode + " msg:" + msg).sendToTarget();
            }
        });

        if (result == null) return false;

        mRequestId = result.getString("req.id");

        return !(mRequestId == null || mRequestId.length() == 0);
    }

    /**
     * Starts a purchase of one product with the trimmed, upper-cased app id. Only result code
     * "0000" counts as success and leads to code 200; any other code is shown as a cancellation.
     */
    private boolean requestPayment(String itemId) {
        String appId=AppID.trim().toUpperCase(Locale.getDefault());
        Bundle result = mPlugin.sendPaymentRequest(appId, itemId, null, null, null, new IapPlugin.RequestCallback() {
            @Override
            public void onResponse(IapResponse response) {
                if (response == null || response.getContentLength() <= 0) {
                    mUiHandler.obtainMessage(100, "구매를 진행할 수 없습니다. 잠시 후 다시 시도해주세요.").sendToTarget();
                    return;
                }
                Response respSend = ConverterFactory.getConverter().fromJson(response.getContentToString());
                if (respSend == null) {
                    mUiHandler.obtainMessage(100, "구매 정보가 존재하지 않습니다.").sendToTarget();
                    return;
                }else if(!respSend.result.code.equals("0000")){
                    mUiHandler.obtainMessage(100, "구매를 취소 하셨습니다.").sendToTarget();
                    return;
                }
                mUiHandler.obtainMessage(200, respSend).sendToTarget();
                Toast.makeText(getApplicationContext(), "구매가 정상 처리 되었습니다", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String txId, String code, String msg) {
                mUiHandler.obtainMessage(100, "onError() identifier:" + txId + " code:" + code + " msg:" + msg).sendToTarget();
            }
        });
        // Same rule as requestWhole: true only if the plugin returned a non-empty req.id, whatever
        // the outcome of the purchase.
        if (result == null) return false;
        mRequestId = result.getString("req.id");
        return !(mRequestId == null || mRequestId.length() == 0);
    }

    /**
     * Builds a parameter string with the upper-cased app id and the trimmed product id;
     * product_name, tid and bpinfo are always empty.
     */
    private String makeRequest(String itemId) {

        ParamsBuilder buffer = new ParamsBuilder();

        buffer.put("appid", AppID.trim().toUpperCase())
                .put("product_id", itemId.trim());

        buffer.put("product_name", "");
        buffer.put("tid", "");
        buffer.put("bpinfo", "");

        return buffer.build();
    }

    /**
     * A non-null value is the only test isSignedIn uses. It is set only in onActivityResult, so
     * every Play Games request depends on a finished sign-in.
     */
    GoogleSignInAccount mGoogleSignInAccount=null;
    SnapshotsClient mSnapshotsClient = null;

    GamesClient mGameClient = null;

    private boolean isSignedIn() {
        return (mGoogleSignInAccount != null);
    }

    final int RC_SIGN_IN = 5002;
    /**
     * Asks for the games sign-in with the lite games scope. All sign-in state is cleared before
     * the sign-in screen opens, so until onActivityResult succeeds, cases 200 to 203 treat the
     * player as signed out.
     */
    private void signIn() {
        GoogleSignInClient signInClient = GoogleSignIn.getClient(this, new GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).requestScopes(Games.SCOPE_GAMES_LITE).build());

        mGoogleSignInAccount=null;
        mSnapshotsClient = null;
        mGameClient = null;
        FHSet.Set_GPSIGN=false;

        startActivityForResult(signInClient.getSignInIntent(), RC_SIGN_IN);
    }

    private void signOut() {
        // The listener is tied to this activity, so the Tasks library drops it if the activity
        // stops first. Inside it, state is cleared whether or not the sign-out task succeeded.
        GoogleSignIn.getClient(this, GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).signOut()
            .addOnCompleteListener(this,new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            mGoogleSignInAccount=null;
                            mSnapshotsClient = null;
                            mGameClient = null;
                            FHSet.Set_GPSIGN=false;
                            Toast.makeText(MainS.this,"로그아웃되었습니다.",Toast.LENGTH_SHORT).show();

                    }
            }
        );
    }
}
