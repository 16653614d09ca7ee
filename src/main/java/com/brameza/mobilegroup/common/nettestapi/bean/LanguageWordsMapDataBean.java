/*
 * Holds a set of localized interface texts that Gson parses from a JSON payload. Each public field
 * takes the value of the key spelled exactly like its name, or the key given in its
 * @SerializedName annotation when the JSON name is not a legal Java identifier. That covers
 * reserved words such as continue, class and switch, leading digits such as 404 and 3DTouch, and
 * keys containing &, -, ., /, ?, commas, spaces or apostrophes. Most fields are Strings; five are
 * List<String> read from JSON arrays, and three hold nested objects typed by static nested
 * classes. Keys absent from the payload leave their fields null, so readers must expect null for
 * any text. The only method is toString, which joins three of the fields.
 */
package com.brameza.mobilegroup.common.nettestapi.bean;

import com.google.gson.annotations.SerializedName;
import com.brameza.mobilegroup.network.beans.LanguageWordsBaseResponse;

import java.util.List;

/**
 * Gson sets these public fields by reflection, together with those inherited from
 * LanguageWordsBaseResponse, so no setters are needed. Gson rejects a class whose hierarchy
 * declares two fields with the same JSON name. A new field or annotation must therefore not reuse
 * a key already mapped here, for example by renaming to2 to to. The annotations also decide the
 * key names if Gson writes this bean back out.
 */
public class LanguageWordsMapDataBean extends LanguageWordsBaseResponse {


    /**
     * Each plain String field holds the text for the JSON key spelled exactly like the field,
     * letter case included. Gson does not match keys case-insensitively, so posNumber is filled
     * only by "posNumber" and stays null if the payload spells it any other way.
     */
    public String posNumber;
    public String edit;
    /**
     * continue
     */
    @SerializedName("continue")
    public String continueX;
    public String switchSchool;
    public String chooseSchool;
    public String appearHome;
    public String enterBranch;
    public String aaBranchOfBankOfChina;

    public String name;
    public String card;
    public String password;
    public String login;
    public String prompt;
    public String enterSuggestions;
    public String warning;
    public String profile;
    public String privacyPolicy;
    public String about;
    public String clearCache;
    public String feedback;
    public String logout;
    public String myLabels;
    public String male;
    public String female;
    public String department;
    public String numbers;
    /**
     * class
     */
    @SerializedName("class")
    public String classX;
    /**
     * label&remarks
     */
    @SerializedName("label&remarks")
    public String labelRemarks;
    public String cardNumber;
    public String cardSettings;
    public String cardAccount;
    public String passwordSettings;
    public String unlockCampusCard;

    /**
     * Declared static, so it can be created without an enclosing LanguageWordsMapDataBean. Its
     * three fields match keys spelled exactly like them, and any key missing from the object
     * leaves its field null.
     */
    public static class PayConfirmContentBean {
        public String isPaymentCompleted;
        public String completed;
        public String incomplete;
    }

    public String setting;
    public String selectAccount;
    public String amount;
    public String balance;
    public String enterPayPwd;
    public String next;

    /**
     * Gson compares names case-sensitively, so the capitalized key is bound to this lowercase
     * field only through the annotation. The separate field AlipayPay further down is filled from
     * a different key and does not share this value.
     */
    @SerializedName("Alipay")
    public String alipay;
    public String noNetwork;
    public String notFound;

    /**
     * freePayment
     */
    @SerializedName("password-freePayment")
    public String passwordfreePayment;
    /**
     * freePaymentDescription
     */
    @SerializedName("password-freePayment" + "Description")
    public String passwordfreePaymentDescription;
    /**
     * freeAmount
     */
    @SerializedName("secret-freeAmount")
    public String secretfreeAmount;
    /**
     * freeAmount
     */
    public String secretFreeAmount;
    public String schedule;
    public String more;
    /**
     * 3DTouch
     */
    @SerializedName("3DTouch")
    public String t3DTouch;
    public String rechargePayment;
    public String scanCode;
    public String consumptionRecord;
    public String rechargeRecord;
    public String filter;
    public String today;
    public String transactios;
    public String recharge;
    public String rechargeAmount;
    public String pleaseReEnterContent;
    public String history;
    public String cancel;
    public String delete;
    public String searchPlaceholder;
    public String searchResults;
    public String paymentAccount;
    public String orderInformation;
    public String paymentDetails;
    public String pleaseWait;
    public String cannotBeTheSameAsTheCurrentCommonCard;
    public String paymentSuccessful;
    public String warmPrompt;
    public String modifyCardDescription;
    public String finish;
    public String electronicAccount;
    public String campusCardHasNoElectronicAccount;
    public String week;
    public String month;
    public String transfer;
    public String currentMonth;
    public String currentlySelected;
    public String chooseToEnterThePasswordManually;
    public String usePassword;
    public String failedToGetTheVerificationCodePleaseGetItAgain;
    public String commonCardSetting;
    public String cardInformation;
    public String identityCategory;
    public String deviceDoesNotSupportBluetooth;
    public String goToTheSettingsCenterToTurnOnBluetooth;
    public String openTheBluetooth;
    public String connectedSuccessfully;
    public String failed;
    public String generatingOrder;

    public String recordTheBeautifulCampusLife;

    /**
     * I Have Read
     */
    public String haveRead;
    public String please;
    public String pleaseEnter;
    public String pleaseComplete;
    public String identity;
    public String status;
    public String nonactivated;

    public String unavailableSwitchAccount;
    public String currentlyOnline;
    /**
     * Filled only from the key "to". The field to2 further down reads its own separate key, so the
     * two can hold different texts, and either can be null while the other is set.
     */
    public String to;
    public String noData;

    /**
     * normal
     */
    public String normal;
    public String tryAgainLater;
    /**
     * Distinct from unknowError further down. Each is filled only from its own spelling of the
     * key, so a payload that sends one of them leaves the other null.
     */
    public String unknownError;
    /**
     * Read from a nested JSON object under the key faceRecognitionRemark and built as a
     * FaceRecognitionRemarkBean. If that key is missing or null the field itself stays null, so
     * callers must check it before reading noHat, noGlasses or noDark.
     */
    public FaceRecognitionRemarkBean faceRecognitionRemark;
    public String thereAreCurrentlyNoOrders;
    public String deductionNotificationReminded;
    /**
     * success
     */
    public String success;
    public String bind;
    public String unbind;
    /**
     * AND
     */
    public String and;
    /**
     * account
     */
    public String account;
    /**
     * ago
     */
    public String ago;
    public String accounts;
    /**
     * days
     */
    public String day;
    /**
     * daily
     */
    public String daily;
    /**
     * monthly
     */
    public String monthly;
    /**
     * byTime
     */
    public String byTime;
    /**
     * byDate
     */
    public String byDate;
    /**
     * earlyWarning
     */
    public String earlyWarning;
    /**
     * immediatelyQuery
     */
    public String immediatelyQuery;
    /**
     * isTurnedOn
     */
    public String isTurnedOn;
    /**
     * amount
     */
    public String byAmount;


    /**
     * cloudy
     */
    public String cloudy;
    /**
     * sunny
     */
    public String sunny;
    /**
     * overcast
     */
    public String overcast;
    /**
     * sun
     */
    public String sun;
    public String dust;
    /**
     * tornado
     */
    public String tornado;
    /**
     * haze
     */
    public String haze;
    /**
     * snow
     */
    public String snow;
    public String others;
    public String confirm;
    public String viewNumbers;
    public String viewCardNumber;
    public String rate;
    public String convenientAndFastEatInTime;
    public String easyPaymentWithoutLeavingHome;

    /**
     * All apps
     */
    public String allApps;

    public String messageCenter;
    public String noMobilePhoneNumber;
    public String noMessage;


    /**
     * Switch account
     */
    public String changeAccountLogin;
    public String changeSchoolLogin;
    /**
     * continue
     */
    public String continueToUse;

    /**
     * baiduMaps
     * GoogleMaps appleMap
     */
    public String baiduMaps;
    public String googleMaps;
    public String appleMap;

    /**
     * QQMap
     */
    @SerializedName("QQMap")
    public String qQMap;

    public String gettingLocation;
    public String failedLocateTip;


    public String parameterError;

    public String uploadPhotos;
    public String confirmOwn;


    /**
     * Your login account on the new device is detected
     */
    public String yourLoginAccountOnTheNewDeviceIsDetected;

    public String to2;
    public String finished;

    public String hadReturnCardInfo;
    public String allDay;

    public String minuteEarly;

    public String addBankCard;
    public String bindBankCard;

    public String propertynamedIsNotSet;

    public String year;
    public String minute;
    public String second;
    public String addSchedule;
    public String startDate;
    public String endDate;
    public String beginningOfSchedule;

    public String startImmediately;

    public String theDaySchedule;
    public String confirmTermination;
    public String ifTheCardIsLostReportTheLossInTime;

    public String failure;

    public String  wasSuccessfullyUnbound;

    public String submit;
    public String type;
    public String startTaking;
    public String times;
    public String language;

    public String mobileNumber;
    public String modifyMobilePhoneNumber;
    public String bindSuccessfully;
    public String phoneNumberWrongReEnter;
    public String bindMobile;
    public String unbindReasonDescription;

    public String moment;

    public String morning;

    public String goodevening;

    public String yesterday;

    public String againEnterPwd;
    public String confirmNewPassword;
    public String instructionsForRefund;

    public String biometrics;

    public String helpCenter;
    public String confirmBindCampusCard;
    public String noEntryInfo;

    public String authCode;

    public String wechat;

    public String areYouSureToClose;

    public String codeParsingError;
    public String thisDeviceDoesNotSupportCameras;

    public String go;

    public String networkConnectionFailedPleaseCheckNetworkConnection;

    /**
     * Read from a JSON array of strings: for example ["a","b"] becomes a two-element list, and an
     * empty array gives an empty list. A plain string under this key makes Gson fail the whole
     * parse rather than set the field.
     */
    public List<String> allWeek;

    /**
     * Follows the same array rule as allWeek. Nothing in this class fixes the list's length, so
     * code that indexes into it must check the size first, and the field is null when the key is
     * absent.
     */
    public List<String> allMonth;
    public String submitting;

    public String address;
    public String cancelTransaction;
    public String orderID;

    public String sign;

    public String consumptionRecordsCheckInTime;
    public String search;

    public String expense;
    public String income;

    public String automaticTransferAmount;


    public String transactionAmountOfDay;
    public String addMore;

    public String refresh;

    public String gatheringOfflineTip;

    public String forgotPassword;
    public String identifyQRCode;

    public String bankCard;

    public String payCode;
    public String campusCard;
    public String bankCardManagement;
    public String bankCardNumber;
    public String bankReservedPhoneNumber;

    public String reset;
    public String confirmPayment;
    public String thePaymentCodeNumberIsOnlyUsedToBeDisplayedToMerchantsDuringPayment;
    public String immediatePayment;

    public String payCodeGenerationFailed;

    public String deviceManage;

    public String payCodeSort;
    public String unknownErrorOccurredContactAdministratorOrTryRefreshing;

    public String payCodeShowDescription;

    public String moreWaysToLogin;

    public String uploadSuccessDescription;
    public String offerLove;

    public String editUsedApps;

    public String cancelOrder;

    public String lostCardInfo;

    public String disabledCardInfo;
    public String haveNotOpenedCardInfo;
    public String informationQuery;
    public String hour;

    public String savedSuccessfully;

    public String saveFailed;

    public String transactionTime;
    public String sendCode;

    public String skip;
    public String automaticallySelectPaymentAccount;

    public String commodityDescription;

    public String mySuggestion;

    public String consultPersonnel;

    public String gettingSchoolInformationPleaseWait;
    public String mySchool;
    public String evening;
    public String collapse;
    public String bookBorrowingIsEnabled;
    public String logoff;
    public String cardRecharge;
    public String myPosition;
    public String theParameterCannotBeEmpty;
    public String selectCity;
    public String noSchedule;
    public String theLocalQrCodeHasBeenUsedUp;
    public String refreshNow;
    public String unit;
    public String uploadPhotoId;
    public String goodafternoon;
    public String scan;
    public String currentCity;
    public String yourCity;

    public String paymentAmount;
    public String frozen;
    public String back;
    public String downloading;

    public String campusCardNumber;
    public String cardName;
    public String currentDeposit;


    public String notSupport;

    public String dragSort;
    public String savePhoto;

    public String operation;

    public String cancelSignRight;

    public String paymentSettings;
    /**
     * switch is a Java reserved word, so the key is bound through the annotation. Renaming the
     * field does not change which key fills it; only editing the annotation text does.
     */
    @SerializedName("switch")
    public String switchX;
    public String cardDetails;

    public String confirmOfflineDevice;

    public String pleaseTurnOnTheLocation;

    public String personnelInformation;
    public String orderMeals;

    public String recheckNetwork;

    public String networkConnectionError;

    public String serverConnectionFailedPleaseContactTheAdministrator;

    public String unableToConnectToTheServerPleaseContactAdministrator;
    public String pageLoadingFailedContactTheAdministratorOrTryRefreshing;
    public String repeatRequest;
    public String versionUpdate;
    public String versionInformation;
    public String rechargeDescription;

    /**
     * Unlike most messages this one is an array, so a payload sending a single string here makes
     * parsing fail. The same holds for copyFailed just below.
     */
    public List<String> copySuccessful;

    public List<String> copyFailed;

    public String avatar;
    /**
     * The key starts with a capital letter while the field does not. The annotation supplies the
     * exact spelling that Gson matches, so its case must stay as written.
     */
    @SerializedName("WeChatPay")
    public String weChatPay;
    public String loveTimes;
    public String serviceDetails;

    public String loginPassword;

    public String connectionFailed;

    public String pleaseOpenYourPhotoAlbumAccess;
    public String pleaseOpenYourScheduleAccessPermission;




    public String sureLostCard;
    public String deviceName;
    public String deviceModel;
    public String loginTime;
    public String loginIP;

    /**
     * The field name starts with a capital letter, so the matching key is exactly CommonCardObj.
     * Its object is built as a CommonCardObjBean, and the field is null when the key is absent.
     */
    public CommonCardObjBean CommonCardObj;
    public String modifyCardPassword;
    public String pleaseEnsureThatThereIsNoArrearsInThePaymentChannelAndTheBalanceIsSufficient;
    /**
     * The key includes a trailing question mark, which cannot appear in an identifier. A payload
     * using areYouSureToModifyIt without the mark would leave this field null.
     * CommonCardPromptBean has a field of the same name that maps the plain key instead.
     */
    @SerializedName("areYouSureToModifyIt?")
    public String areYouSureToModifyIt;

    public String bindCampusCard;


    /**
     * Dots are not allowed in identifiers, so the dotted key is mapped through the annotation. The
     * similar key on enterbankNoOfDepositBank differs only by its enter prefix and fills a
     * separate field.
     */
    @SerializedName("bankNo.OfDepositBank")
    public String bankNoOfDepositBank;

    public String titleOfAccount;
    public String enterTitleOfAccount;
    public String accountBalance;
    public String enterCardConsumPassword;
    public String rechargeAmountOfDay;

    public String transferAmount;

    public String transferStatus;

    public String successfullySavedToAlbum;
    public String transferError;







    /**
     * The annotation keeps the lowercase b that follows enter in the key. Gson compares this text
     * exactly, so changing its case would stop the field from being filled.
     */
    @SerializedName("enterbankNo.OfDepositBank")
    public String enterbankNoOfDepositBank;
    public String identityNumber;
    public String enterCredNumber;
    public String mobileIsFalse;
    public String accountType;
    public String confirmUnbind;

    public String sureTerminateBankCard;
    public String instructionsForFillingInRefund;
    public String current;


    public String applicationReasons;

    public String allowPassInfo;

    public String noAccess;
    public String accumulatedPaymentOnTheDay;
    public String automaticTransferLimit;

    public String pleasePass;
    public String accountOpeningBank;
    public String accountOpeningDate;


    public String confirmExit;
    public String confirmLogoutTips;

    public String restartOperationTips;


    public String enterSearchContent;


    public String noCampusCard;

    public String enterMobile;
    public String enableFaceidLoginFunction;

    public String allowPass;
    public String refund;
    public String abnormalCause;

    public String yuan;
    public String cancelledByTheSystem;

    public String serviceAgreement;

    public String cardRefund;

    public String thereAreCurrentlyNoMessages;
    public String save;

    public String campus;
    public String thePaymentCodeNumberIsOnlyUsedToShowTheMerchantWhenPaying;
    public String selectDateRemind;
    public String youNeedToAgreeToThePrivacyPolicyOfHuixineSchool;

    public String exceedsBalance;

    public String exceedsOutBalance;


    public String viewAll;

    public String singlePaymentLimit;


    public String userInformationAcquisitionFailed;
    public String scanning;



    public String paymentMethod;
    public String viewAgreement;
    public String touchID;

    public String isClosed;

    public String forgetOldPwd;
    public String rememberOldPwd;
    public String oldPassword;
    public String newPassword;

    public String campusCardCanteenLibrary;

    public String queriesBill;
    public String barcodeQrCodeIsRefreshed;

    public String fileSize;

    public String navigationFailed;
    public String close;
    public String yourCardHasBeenReportedLostPleaseUnhook;
    public String changePassword;
    public String verificationCode;
    public String confirmPassword;
    public String enterLeastTwoCharacters;

    public String unlock;
    public String connectionNotEstablished;
    public String seeDetails;

    /**
     * Unknown error initializing dynamic library
     */
    public String unknownErrorInitializingDynamicLibrary;

    /**
     * Payment result
     */
    public String paymentResult;


    /**
     * the_server_has_forbidden_access_please_contact_administrator
     */
    public String theServerHasForbiddenAccessPleaseContactAdministrator;





    public String content;

    public String timesInTotal;
    public String noBankCard;

    public String view;

    public String accountSecurity;


    /**
     * Bound to the uppercase key INFO and built as an INFOBean holding key and name strings. The
     * message field below is a separate top-level String and is not read from inside this object.
     */
    public INFOBean INFO;
    public String message;

    public String paymentSigning;
    public String billingDetails;
    public String transactionFailed;
    public String payTo;
    /**
     * The ampersand in the key forces the annotation. The field name spells it out as And, but
     * only the annotation value takes part in matching.
     */
    @SerializedName("payment&unlock")
    public String paymentAndUnlock;

    public String paymentLimitDay;
    public String rechargeRatio;
    /**
     * Filled by the plain key verificationFailed. The longer key containing a comma and a space is
     * mapped to its own field just below, so both may be present and hold different texts.
     */
    public String verificationFailed;

    public String pleaseRefreshQrCodesOnlineInTime;

    /**
     * verificationFailed, pleaseTryAgain
     */
    @SerializedName("verificationFailed, pleaseTryAgain")
    public String verificationFailedAndPleaseTryAgain;
    public String payAgain;
    public String transactionRatio;
    /**
     * A Java name cannot start with a digit, so the numeric key 404 is bound to a spelled-out
     * field through the annotation.
     */
    @SerializedName("404")
    public String fourZeroFour;

    public String loginLog;


    public String choseCardType;
    public String updateSuccessfully;
    public String switchAccount;

    public String paymentItems;
    public String paymentAmounts;
    public String donation;
    public String ranking;
    public String donateTimes;
    public String donated;
    public String donating;
    public String myDonation;
    public String donationAmount;
    public String donationProject;
    public String donationDate;
    public String thanksForDonation;
    public String theUserDoesNotHaveaPassword;

    public String label;

    public String addFile;
    public String updateTips;

    public String profession;
    public String firstLoginTime;
    public String lastLoginTime;
    public String settings;

    public String loggedDevice;
    public String retry;


    public String totalBooks;
    public String returned;
    public String borrowing;
    public String returnedBooks;

    public String cardTypeName;
    public String hourEarly;
    public String dayEarly;
    public String daysEarly;
    public String hoursEarly;

    public String enterCode;
    public String checkTheNetwork;

    public String pleaseStartVerifyingYourFingerprint;

    public String weekEarly;

    public String weeksEarly;

    public String maximum;

    public String failedToObtainMenuConfigurationInformation;
    public String failedData;
    public String verifyFingerprintToContinue;
    public String faceID;
    public String verifyPassword;
    public String errorDescription;

    public String customPaymentCodeSequence;
    public String failedToObtainCardConfigurationInformation;
    public String openPaymentCodeDefault;


    public String failedToLoad;
    public String exit;

    public String turnOnTheTouchidLoginFunction;

    public String thisDeviceCannotAccessTheCamera;
    public String useTheScanFunctionByTurningOnTheCamera;
    /**
     * Spelled without the n, and filled only by a key with this exact spelling, independently of
     * unknownError above.
     */
    public String unknowError;
    public String tokenStatusFailureTips;

    public String payWithPassword;

    public String paymentCodeAcquisitionFailedPleaseContactAdministrator;

    public String donationList;
    public String successfulTransfer;
    public String donationCert;
    public String transferIn;
    public String transferOut;


    public String manageMyApps;
    public String updateFailed;
    public String downloadFailedClickRetry;
    public String openAfterPayment;
    public String pullDownCode;
    public String noAssociatedBankCard;


    public String qrCodeBarcodeNotFound;
    public String orderPaymentFailed;
    public String serverConnectionFailed;
    public String earlyMorning;




    public String requestTimedOut;
    public String unknownType;
    public String turnOnAlbumPermissions;
    public String turnOnCameraPermissions;
    public String openingPhotoAlbumPermission;
    public String readingAndWritingFilePermissions;
    public String theCurrentSoftwareIsSuspendedAndUnlicensed;
    public String theUpdateServiceIsRunning;
    public String updatingForYouPleaseWaitPatiently;
    public String theCurrentSoftwareIsSuspendedAndTheAuthorizationIsCancelled;
    public String pleaseEnableLocationAccess;
    public String version;
    public String yourQrCodeQuantityHasBeenUsedUpdateTheQrCodeQuantity;
    public String doYouWantToRetryDownloadFailure;

    public String downloadApp;
    public String loading;
    public String requestFailed;


    public String libraryCardNumberLabel;
    public String libraryCardDepositTip;
    public String updateImmediately;
    public String oneClickQueryWithoutFailing;

    public String noBindCampusCardDescription;


    public String goodmorning;

    public String agreeAndContinueToUse;

    public String email;




    public String pleaseBindYourPhoneNumberFirst;


    public String afternoon;

    public String payLibraryCardDepositTip;





    public String lostRestore;
    public String unreadWarning;



    public String reacquire;

    public String paymentAccountFollowingOrder;

    public String toDonate;

    public String successfullyClosed;
    public String successfullyOpened;

    public String aMap;

    public String libraryCard;




    public String openAndAgree;

    /**
     * The field name is capitalized, so only a key with a capital first letter fills it. A key
     * starting with a lowercase i would be ignored and leave this null.
     */
    public String ImmediatelyOpened;


    /**
     * The payload key is capitalized. The annotation lets the field follow lowercase naming while
     * still matching that key.
     */
    @SerializedName("Later")
    public String later;


    public String openedSuccessfully;



    public String inProcessing;
    public String pageLoadingFailed;
    public String gotIt;
    public String setUpNow;
    public String minimum;

    public String open;




    public String turnOnLocationServices;

    public String statistics;

    public String lostCampusCardDescription;
    public String enterBankCardNumber;


    public String vaccinators;
    public String vaccineStatistics;
    public String vaccinatedNumber;

    public String serverError;
    public String remind;
    public String myCampusCard;
    public String electronicAccountSettings;
    public String saveImg;

    public String noMore;

    public String scanningResult;
    public String withdraw;
    public String add;

    public String recordedTime;
    public String returnTheCardTip;
    public String searchContent;
    public String confirmDeletePhoto;
    /**
     * The user manually cancels
     */
    public String userCanceledManually;
    public String unavailableRate;
    public String shareTo;
    public String selectDate;


    public String notInstalledApp;
    public String id;

    public String locationPermissionApplication;
    public String applicationRecord;

    public String albumPermissionApplication;

    /**
     * Has no annotation, so the key must match the field exactly, capital first letter included.
     * The lowercase alipay field earlier maps a different key.
     */
    public String AlipayPay;
    /**
     * The key contains an ampersand and needs the annotation. The field name replaces & with And,
     * but only the annotation value decides matching.
     */
    @SerializedName("HongKong&Macao")
    public String HongKongAndMacao;
    /**
     * These fields keep capital first letters with no annotations, so their keys must be
     * capitalized the same way to be read.
     */
    public String IDCard;
    public String OnlyOneDeviceLogin;
    public String TaiwanResidents;
    public String activity;
    public String afterDownloadingClickInstall;
    public String applicationAuthorization;
    public String applyNow;
    public String authApplication;
    public String authorizedDevices;
    public String backlog;
    public String basicInformation;
    public String billingRelatedInformation;
    public String borrowBooksRecord;
    public String borrowingAndReturningTime;
    public String borrowingBooks;
    public String borrowingTime;
    public String byMonth;
    public String byMonths;
    public String byYears;
    public String campusCardAccount;
    public String campusCardIsEmpty;
    public String campusCardStatistics;
    public String campusCardUnbind;
    public String cardAccountSettings;
    public String cardPackage;
    public String caseSensitive;
    public String change;
    public String characters;
    public String choose;
    public String cityName;
    public String classOnTimeNotLate;
    public String classSchedule;
    public String classification;
    public String clearCacheDescription;
    public String confirmModify;
    public String confirmremoveDevice;
    public String contentDeleted;
    public String continueBind;
    public String continueToPay;
    public String creating;
    public String credNumber;
    public String dateAdded;
    public String dayOfSchedule;
    public String deactivate;
    public String delayed;
    public String details;
    public String downloadABCApp;
    public String downloadNow;
    public String downloadProgress;
    public String ecard;
    public String enterBankIsFalse;
    public String expanded;
    public String experienceNow;
    public String expireDate;
    public String faq;
    public String fog;
    public String full;
    public String general;
    public String home;
    public String incorrectPaymentPassword;
    public String incorrectVerificationCode;
    public String initializationFailed;
    public String installTheLatestVersion;
    public String instructions;
    public String isCancelOrder;
    public String itIsOver;
    public String listOfPeople;
    public String lock;
    public String loginComputer;
    public String lost;
    public String love;
    public String mapNavigation;
    public String max;
    public String menuInformationInitializationFailed;
    public String merchantToPay;
    public String minutesEarly;
    public String myApps;
    public String myCard;
    public String myMessages;
    public String navigationFunction;
    public String networkError;
    public String newNotices;
    public String newNoticesDescription;
    public String newVersionDetected;
    public String newVersionReady;
    public String newVersionUpgrade;
    public String news;
    public String newsTitle;
    public String no;
    public String noCharacteristicFound;
    public String noDataOfDepartment;
    public String noEAccountUnableToSet;
    public String noElectronicAccount;
    public String noEntry;
    public String noInformationPerson;
    public String noOrder;
    public String noTransactios;
    public String noUnreadMessages;
    public String noUpdates;
    public String notHave;
    public String notInstalledABCApp;
    public String notSupportBiometrics;
    public String notSupportScan;
    public String notSupportShortcuts;
    public String notSupportType;
    public String ralraZo;
    public String ralraZoDescription;
    public String ralraZoSettings;
    public String openAccount;
    public String openAnAccount;
    public String openNow;
    public String openingTime;
    public String orderCancelledSuccessfully;
    public String othersRecharge;
    public String passport;
    public String passwordIs;
    public String payment;
    public String paymentMethods;
    public String paymentPassword;
    public String photoCard;
    public String photoCollection;
    public String pleaseAlignTheQrCodeToBeIdentified;
    public String pleaseEnterAmount;
    public String pleaseEnterSMSVerificationCode;
    public String portions;
    public String positioningFailed;
    public String privacyAgreement;
    public String quickFilter;
    public String rain;
    public String raised;
    public String reason;
    public String recertification;
    public String remarks;
    public String remove;
    public String required;
    public String returnedTime;
    /**
     * The slash in the key needs the annotation. The numeric suffix on the field name is not part
     * of the key, so only the annotation text decides which value arrives here.
     */
    @SerializedName("scanQRCode/Barcode")
    public String scanQRCodeBarcode118;
    public String school;
    public String scoreInquiry;
    public String securityKeyboard;
    public String securitySettings;
    public String selectMonth;
    public String selectPayMethod;
    public String sentSuccessfully;
    public String service;
    public String setSail;
    public String setSuccess;
    public String settingsing;
    public String setup;
    public String share;
    public String shortcutAdded;
    public String shortcutSetDescription;
    public String shortcutSettings;
    public String signed;
    public String studentID;
    public String successfulTransaction;
    /**
     * Maps the key containing an ampersand onto a field that spells it out.
     */
    @SerializedName("suggestions&opinions")
    public String suggestionsAndOpinions;
    public String sure;
    public String sureDeletePhoto;
    public String systemNotices;
    public String systemNoticesDescription;
    public String terminated;
    public String theContentDoesnotExist;
    public String theContentHasDisappeared;
    public String theNetworkIsAbnormal;
    public String theNetworkRequestTimedOutPleaseMakeSureTheDeviceIsConnected;
    public String thinkAgain;
    public String toOpen;
    public String tomorrow;
    public String totalAmountOfCampusCard;
    public String totalContributions;
    public String totalDonations;
    /**
     * Another array-valued entry that must arrive as a JSON array, as allWeek must. An element
     * given as null in the array stays null inside the resulting list.
     */
    public List<String> transferDescription;
    public String unableToConnectToTheServer;
    public String unauthorized;
    public String unknown;
    public String unknownApplication;
    public String unreadMessages;
    public String updateLanguageFiles;
    public String updating;
    public String uploadSuccessfully;
    public String user;
    public String verification;
    public String verifyExistingMobilePhoneFingerprint;
    public String virtualCard;
    public String wechatPaymentInitializationFailed;
    /**
     * The hyphen in the key cannot be part of an identifier, so the annotation carries the exact
     * spelling.
     */
    @SerializedName("WiFi-Preload")
    public String wiFiPreload;
    public String windy;
    public String withdrawSuccessfully;
    public String withdrawalAmount;
    public String withdrawalsRecord;
    public String youDonotHaveaBoundCampusCard;
    public String youHaveLoggedInToAnotherDevicePleaseLogInAgain;
    public String youHaveNotInstalledWechatClient;
    /**
     * The key contains an apostrophe and ends with the digit 3, and the field name drops both.
     * Only the annotation text is matched, so removing any character from it, such as the final 3,
     * would leave the field null for a payload using this key.
     */
    @SerializedName("youHaven'tConnectedToTheNetworkForaLongTimeTheCurrentNumberOfQrCodesIsLessThan3")
    public String youHavenTConnectedToTheNetworkForaLongTimeTheCurrentNumberOfQrCodesIsLessThan;
    public String youHavenotBoundTheCardYetPleaseBindTheCard;

    /**
     * Builds its text from only three fields, second, minute and hour, in that order, rather than
     * from the whole bean.
     */
    @Override
    public String toString() {
        // Java string concatenation turns a null operand into the text null. With second = "s",
        // minute unset and hour = "h", the result is "snullh"; with all three unset it is
        // "nullnullnull".
        return second + minute + hour;
    }

    /**
     * A static nested type with no annotations. Its areYouSureToModifyIt field therefore matches
     * the plain key without the question mark, unlike the outer field of the same name.
     */
    public static class CommonCardPromptBean {
        /**
         * Are you sure to modify it
         */
        public String areYouSureToModifyIt;
        /**
         * Times
         */
        public String times;
        public String yearsTimesOver;
        /**
         * Go to the campus card management center
         */
        public String goCampusCardCenter;
        public String youHaveModified;
        /**
         * This function is only used to modify the card usage mode of the current day
         */
        public String thisFunctionIsOnlyUsedtoModifyTheCardUsageModeOfTheCurrentDay;
        public String comma;
        public String dot;
    }

    /**
     * The type of the outer CommonCardObj field, so these strings are read from inside that nested
     * object. Any key missing there leaves its string null, while the object itself still exists.
     */
    public static class CommonCardObjBean {
        public String currentlyAllowed;
        /**
         * times
         */
        public String times;
        public String annualOnlineModificationsCanBeMade;
        /**
         * Physical card
         */
        public String physicalCard;
        public String currentCommonCard;
        public String settableCard;
        /**
         * NFC card
         */
        public String NFCCard;
        public String comma;
        public String dot;
    }

    /**
     * The type of faceRecognitionRemark. Its three strings come from keys inside that nested
     * object, and each is null if its key is missing.
     */
    public static class FaceRecognitionRemarkBean {
        public String noHat;
        public String noGlasses;
        public String noDark;
    }

    /**
     * The type of the outer INFO field. key and name are both Strings, and Gson delivers a numeric
     * JSON value as its text, so 7 becomes "7".
     */
    public static class INFOBean {
        public String key;
        public String name;
    }
}
